/*
 * Shows massage modes in two lists: a menu of class names and the modes of the chosen class. Both
 * are rebuilt on every resume from a bundled JSON list plus custom modes stored for the current
 * user and device. With the default source, tapping a mode sends its command to the device through
 * BleManager, and tapping the same row again stops it. With from=TYPE_SELECT, a tap hands the
 * mode's command and name back to the caller instead. onModeSelect overwrites one stored
 * twelve-mode entry. onDestroy converts pending usage data and uploads use and orgasm records.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.adapter.MenuItemAdapter;
import com.milavia.adapter.ModeListAdapter2;
import com.milavia.bean.ModeType;
import com.milavia.beans.PlaneUseRecord;
import com.milavia.db.CustomModeType;
import com.milavia.db.GZeroRecord;
import com.milavia.db.ModeTwelveType;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.db.ZeroRecord;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.fragment.HBMassageFragment;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.JsonUtils;
import com.milavia.utils.NetworkUtil;
import com.milavia.views.DialogHorizontalView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Registers itself as the BleManager data listener in onResume and as the mode adapter's select
 * listener in loadModes, so device data and adapter callbacks both arrive here.
 */
public class ModelListActivity extends SwipeBackActivity implements View.OnClickListener
        , AdapterView.OnItemClickListener, BleManager.DeviceDataListener
        , ModeListAdapter2.OnModeSelectListener {

    public static final String TAG = "ModelListActivity";
    public static final String MODE_ID_KEY = "modeId";
    public static final int REQUEST_CODE = 1001;
    public static final  int TYPE_DEFAULT = 0;
    public static final  int TYPE_SELECT = 1;
    /**
     * Fixed argument to buildSlotFourDirective, sent every time a running mode is stopped.
     */
    private final int modeCode = 12;
    private ListView menuList;
    private ListView contentList;
    /**
     * Class names in menu order; after loadModes rotates them, index 0 holds the second resource
     * entry and the first entry sits last.
     */
    private List<String> classNames;
    /**
     * Keyed by class name rather than position, so the rotation of classNames does not break
     * lookups.
     */
    private Map<String, List<ModeType>> modesByClass;
    private MenuItemAdapter menuAdapter;
    private Button addButton;
    private ModeListAdapter2 modeAdapter;
    /**
     * Menu index whose modes are on screen; it starts at 0 and keeps its value across resumes
     * because loadModes reads it.
     */
    private int currentMenuPos;

    /**
     * Together with selectedModePos this records which class and row the running mode came from;
     * -1 in both means nothing is running.
     */
    private int selectedMenuPos = -1;
    private int selectedModePos = -1;

    private BleManager deviceManager;
    private PlayMusicApplication app;
    private AppPreferences deviceInfo;
    private String unusedText = "";
    /**
     * Name of the last started mode, passed to ZeroRecordToUseRecord on stop and on destroy; empty
     * until a mode starts.
     */
    private String selectedModeName = "";
    /**
     * Index into app.twelveModeTypes that onModeSelect overwrites, read from the "position" extra.
     */
    private int modePosition;
    private int fromSource;
    /**
     * Read from "motor_num" (default 3) only when fromSource is TYPE_SELECT.
     */
    private int motorNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceManager = BleManager.getInstance();
        setContentView(R.layout.hb_activity_massage_model_list);
        // initViews must run before the intent is read, because the select-mode branch below
        // writes to titleView, which initViews assigns.
        initViews();

        app = PlayMusicApplication.getInstance();
        deviceInfo = AppPreferences.getInstance(this);

        Intent intent = getIntent();
        modePosition = intent.getIntExtra("position", 0);
        fromSource = intent.getIntExtra("from", TYPE_DEFAULT);
        if(fromSource == TYPE_SELECT){
            motorNum = intent.getIntExtra("motor_num", 3);
            titleView.setText(getResources().getString(R.string.cheoose_instruction));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume so device callbacks return here; loadModes then rebuilds the lists so
        // that newly stored custom modes show up.
        deviceManager.setDataListener(this);
        loadModes();
    }

    @Override
    public void onBackPressed() {
        // Stops any running mode before leaving, and reports REQUEST_CODE as the result code with
        // no data.
        clearSelection();
        setResult(REQUEST_CODE, null);
        super.onBackPressed();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent, whatever the request or result code, has its "result" ModeType put
        // first in the list of the class at index 0, and that list is shown.
        if (data != null) {
           ModeType placeholder = data.getParcelableExtra("result");
            modesByClass.get(classNames.get(0)).add(0, placeholder);
            modeAdapter.setModes(modesByClass.get(classNames.get(0)));
        }
    }

    private TextView titleView;

    private void initViews() {
        titleView = (TextView) findViewById(R.id.text_title_zdy);
        classNames = new ArrayList<String>();
        modesByClass = new HashMap<String, List<ModeType>>();

        findViewById(R.id.hb_activity_massage_model_list_back).setOnClickListener(this);
        addButton = (Button) findViewById(R.id.hb_activity_massage_model_add_btn);
        addButton.setOnClickListener(this);

        menuList = (ListView) findViewById(R.id.hb_activity_massage_model_list_menu);
        // Transparent selectors leave row highlighting to the adapters' setSelected state.
        menuList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        menuList.setOnItemClickListener(this);
        contentList = (ListView) findViewById(R.id.hb_activity_massage_model_list_content);
        contentList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Both lists share this listener; onItemClick tells them apart by the parent view's id.
        contentList.setOnItemClickListener(this);

        menuAdapter = new MenuItemAdapter(this, classNames);
        menuList.setAdapter(menuAdapter);
    }

    /**
     * Rebuilds classNames and modesByClass from scratch, so repeated resumes never duplicate
     * entries.
     */
    private void loadModes() {
        classNames.clear();
        String[] placeholders = getResources().getStringArray(R.array.massage_mode_list_class);
        Collections.addAll(classNames, placeholders);

        String modes_json;
        // A motor count of 3 selects default_mode_list; any other count selects the alternative
        // JSON list.
        if (deviceInfo.getMotorNum() == 3) {
            modes_json = getResources().getString(R.string.default_mode_list);
        } else {
            modes_json = getResources().getString(R.string.default_mode_iv_list);
        }

        List<ModeType> types = JsonUtils.parseList(modes_json, ModeType.class);

        // 添加自定义模式到分类中
        List<CustomModeType> placeholderList = DataSupport.where("userId=? and deviceId=?",
                deviceInfo.getUid(), deviceInfo.getDeviceAddress()).find(CustomModeType.class);

        // Bundled entries with classId 1 are dropped through the iterator, which avoids a
        // ConcurrentModificationException. Class 1 can then hold only custom modes whose stored
        // classId is 1.
        Iterator<ModeType> iterator = types.iterator();
        while (iterator.hasNext()) {
            ModeType placeholder = iterator.next();
            if (placeholder.classId == 1) {
                iterator.remove();
            }
        }

        // Custom rows become ModeType with modeType 2. The isDefaultMode of 0 set here is
        // overwritten in the grouping loop below.
        if (placeholderList.size() > 0) {
            for (int i = 0; i < placeholderList.size(); i++) {
                ModeType placeholder = new ModeType();
                placeholder.userId = placeholderList.get(i).getUserId();
                placeholder.deviceId = placeholderList.get(i).getDeviceId();
                placeholder.modeId = placeholderList.get(i).getModeId();
                placeholder.modeName = placeholderList.get(i).getModeName();
                placeholder.classId = placeholderList.get(i).getClassId();
                placeholder.modeType = 2;
                placeholder.isDefaultMode = 0;
                placeholder.modeCommand = placeholderList.get(i).getModeCmd();
                types.add(placeholder);
            }
        }

        // The class at resource index i receives every mode whose classId is i + 1, so index 0
        // takes classId 1. A mode whose classId is outside 1..size lands in no list. isDefaultMode
        // becomes 1 when the modeId matches any entry in app.twelveModeTypes.
        for (int i = 0; i < classNames.size(); i++) {
            List<ModeType> modes = new ArrayList<ModeType>();
            for (int j = 0; j < types.size(); j++) {
                ModeType placeholder = types.get(j);
                if (i + 1 == placeholder.classId) {
                    boolean isDefault = false;
                    for (ModeTwelveType item : app.twelveModeTypes) {
                        if (item.getModeId().equals(placeholder.modeId)) {
                            isDefault = true;
                        }
                    }
                    placeholder.isDefaultMode = isDefault ? 1 : 0;
                    modes.add(placeholder);
                }
            }

            modesByClass.put(classNames.get(i), modes);
        }

        // Moves the first class to the end. For resource names [A, B, C] this gives [B, C, A], so
        // menu position 0 shows B (classId 2) and A (classId 1) is last.
        classNames.add(classNames.get(0));
        classNames.remove(0);
        menuAdapter.notifyDataSetChanged();

        // A new adapter is built on every resume, showing the class at the current menu
        // position.
        modeAdapter = new ModeListAdapter2(this, modesByClass.get(classNames.get(currentMenuPos)), fromSource);
        contentList.setAdapter(modeAdapter);
        // Each new adapter needs the listener again, since the previous adapter is discarded.
        modeAdapter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons stop a running mode first.
        clearSelection();
        switch (v.getId()) {
            case R.id.hb_activity_massage_model_list_back:
                setResult(REQUEST_CODE, null);
                onBackPressed();
                break;
            case R.id.hb_activity_massage_model_add_btn: {

                // Opens DrawModelActivity in mode-list form; its returned ModeType is handled in
                // onActivityResult.
                Intent intent = new Intent();
                intent.setClass(this, DrawModelActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("isModeList", true);
                startActivityForResult(intent, REQUEST_CODE);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        setDeviceFlag(false);
        new ZeroRecordToUseRecord(this, 4, selectedModeName).start();

        // 上传使用记录
        uploadUseRecords();
        // 上传高潮次数记录
        uploadOrgasmRecords();

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.hb_activity_massage_model_list_menu: {
                // Tapping the class that is already selected changes nothing.
                if (position != menuAdapter.getSelected()) {
                    // The add button is visible only on menu position 0, the same class that
                    // onActivityResult prepends to.
                    if(position == 0 ){
                        addButton.setVisibility(View.VISIBLE);
                    }else{
                        addButton.setVisibility(View.GONE);
                    }
                    currentMenuPos = position;
                    modeAdapter.setModes(modesByClass.get(classNames.get(currentMenuPos)));
                    menuAdapter.setSelected(position);
                    // The highlight is restored only when the running mode belongs to the class
                    // now shown; other classes show no selection.
                    if (currentMenuPos == selectedMenuPos) {
                        modeAdapter.setSelected(selectedModePos);
                    } else {
                        modeAdapter.setSelected(-1);
                    }
                }
            }
            break;
            case R.id.hb_activity_massage_model_list_content: {
               // In select mode no command goes to the device. The mode's command and name are
               // returned under RESULT_CANCELED and the screen finishes.
               if(fromSource ==TYPE_SELECT){
                   List<ModeType> types=modesByClass.get(classNames.get(currentMenuPos));
                   if(types!=null){
                       ModeType modeType= types.get(position);
                       if(modeType!=null){
                           Intent data =new Intent();
                           data.putExtra("cmd",modeType.modeCommand);
                           data.putExtra("cmd_name",modeType.modeName);
                           setResult(RESULT_CANCELED,data);
                           finish();
                       }
                   }
               }else {//default source
                   Log.e("按摩列表", "=====" + "position=====" + position + "============"+modeAdapter.getSelected());
                   // Tapping the highlighted row stops it: selection is cleared, the stop
                   // directive is written, notifications are switched off and a usage record is
                   // built for selectedModeName.
                   if (position == modeAdapter.getSelected()) {
                       selectedModePos = -1;
                       selectedMenuPos = -1;
                       byte[] bytes = DirectiveBuilder.getInstance().buildSlotFourDirective(modeCode);
                       writeBytes(bytes);
                       setDeviceFlag(false);
                       new ZeroRecordToUseRecord(this, 4, selectedModeName).start();
                   } else {
                       // When switching modes, the previous one is stopped first, and only when
                       // one was running.
                       if (selectedModePos != -1) {
                           byte[] bytes = DirectiveBuilder.getInstance().buildSlotFourDirective(modeCode);
                           writeBytes(bytes);
                       }

                       selectedModePos = position;
                       selectedMenuPos = currentMenuPos;

                       // The positions are saved before this lookup, so the mode comes from the
                       // class currently on screen.
                       ModeType placeholder = modesByClass.get(classNames.get(currentMenuPos)).get(selectedModePos);
                       // Notifications are enabled before the command is sent, so device replies
                       // are delivered from the start.
                       setDeviceFlag(true);
                       selectedModeName = placeholder.modeName;
                       sendCommandToDevice2(placeholder.modeCommand);

                   }


                   // After a stop this passes -1, which clears the highlight.
                   modeAdapter.setSelected(selectedModePos);


               }
            }
            break;
        }
    }

    /**
     * Switches notifications on the AppConfig service and notify characteristic on or off.
     */
    private void setDeviceFlag(boolean flag) {
        deviceManager.setNotification(AppConfig.SERVICE_UUID, AppConfig.NOTIFY_UUID, flag);
    }

    /**
     * Does nothing when no mode is running, so it can be called freely from back, click and finish
     * paths.
     */
    private void clearSelection() {
        if (selectedModePos != -1) {
            byte[] bytes = DirectiveBuilder.getInstance().buildSlotFourDirective(modeCode);
            writeBytes(bytes);
            modeAdapter.setSelected(selectedModePos);
            selectedModePos = -1;
            selectedMenuPos = -1;
        }
    }

    final void showDisconnectDialog() {
        // The dialog is shown before its window receives the custom layout, so the window already
        // exists when setContentView replaces its content.
        AlertDialog placeholder = new AlertDialog.Builder(this).create();
        placeholder.show();
        placeholder.setCanceledOnTouchOutside(false);
        Window window = placeholder.getWindow();
        window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg); // 设置窗口布局


        DialogHorizontalView view = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
        view.setImageResource(R.mipmap.connect_diaolg_vertical_left,
                R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
        TextView zerodata = (TextView) window.findViewById(R.id.connect_dialog_text);
        zerodata.setText(R.string.hb_fragment_music_disconnect);

        Button fger = (Button) window.findViewById(R.id.connect_dialog_cancel);
        // Both buttons get the dialog instance through their listener classes.
        fger.setOnClickListener(new ModelListDialogClickListener(this, view, placeholder));

        Button lalall = (Button) window.findViewById(R.id.connect_dialog_commit);
        lalall.setOnClickListener(new ModelListLaunchClickListener(this, placeholder));
    }

    Dialog hintDialog;

    /**
     * Writes four phases in order: a suspend directive, one signed directive per "|"-separated
     * segment, then the slot-eight and slot-three defaults. Each write is retried until it returns
     * true or the manager's state stops being 2. For "a|b|c" the segments go out as indexes 0, 1
     * and 2.
     */
    private void sendCommandToDevice2(String cmd2) {
        FileLogger.logInfo(TAG, "kaven...sendCommandToDevice()...cmd=" + cmd2 + " productNum=" + deviceInfo.getCountView());
        boolean sendSuccess1 = false;
        boolean sendSuccess2 = false;

        boolean sendSuccess3 = false;
        boolean sendSuccess4 = false;

        // Locks HBMassageFragment.class, so no other block synchronized on that class can run at
        // the same time.
        synchronized (HBMassageFragment.class) {
            // 暂停当前模式
            while (!sendSuccess1 && deviceManager.getState() == 2) {
                byte[] bytes = DirectiveBuilder.getInstance().suspendTemporaryMode2(this);
                sendSuccess1 = writeBytes(bytes);
            }
            FileLogger.logInfo(TAG, "kaven...sendCommandToDevice()...sendSuccess11=" + sendSuccess1);
            String[] cmd2s = cmd2.split("\\|");
            for (int i = 0; i < cmd2s.length; i++) {
                // The first argument depends only on the stored motor count: 0x0C for 3 motors, 6
                // otherwise.
                int placeHolder = deviceInfo.getMotorNum() == 3 ? 0x0C : 6;

                byte[] bytes = DirectiveBuilder.getInstance().buildSignedDirective(placeHolder, i, cmd2s[i], this);
                // Reset for each segment so that every segment gets its own retry loop; the later
                // log line shows only the last segment's result.
                sendSuccess2 = false;

                while (!sendSuccess2 && deviceManager.getState() == 2) {
                    sendSuccess2 = writeBytes(bytes);
                }
            }
            FileLogger.logInfo(TAG, "kaven...sendCommandToDevice()...sendSuccess22=" + sendSuccess2);

            while (!sendSuccess3 && deviceManager.getState() == 2) {
                byte[] bytes = DirectiveBuilder.getInstance().buildSlotEightDefault(this);
                sendSuccess3 = writeBytes(bytes);
            }
            FileLogger.logInfo(TAG, "kaven...sendCommandToDevice()...sendSuccess333=" + sendSuccess3);

            while (!sendSuccess4 && deviceManager.getState() == 2) {
                byte[] bytes = DirectiveBuilder.getInstance().buildSlotThreeDefault(this);
                sendSuccess4 = writeBytes(bytes);
            }

            FileLogger.logInfo(TAG, "kaven...sendCommandToDevice()...sendSuccess44=" + sendSuccess4);

        }
    }


    /**
     * A false result makes the loops in sendCommandToDevice2 write the same bytes again.
     */
    private boolean writeBytes(byte[] bytes) {
        return deviceManager.writeCharacteristic(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, bytes);
    }




    @Override
    public void onModeSelect(int position) {
        FileLogger.logInfo(TAG, "kaven...changeBtnClick()...." + "position=" + position);
        // While the state is not 2, a progress dialog is shown and a connection is started;
        // nothing is saved, so the user must select again.
        if (deviceManager.getState() != 2) {
            hintDialog = DialogUtils.createProgressDialog(ModelListActivity.this, R.string.plugin_launch_search_hint);
            hintDialog.setCanceledOnTouchOutside(false);
            hintDialog.show();
            deviceManager.connect(deviceInfo.getDeviceAddress());
        } else {
            ModeTwelveType entity = app.twelveModeTypes.get(modePosition);
            ModeType changeType = modesByClass.get(classNames.get(currentMenuPos)).get(position);

            // The old modeId is kept before the entity is changed, because the database update
            // below must match the row by the id it had before.
            String  placeholder2 = entity.getModeId();
            entity.setModeName(changeType.modeName);
            entity.setModeCmd(changeType.modeCommand);
            entity.setClassId(changeType.classId);
            entity.setModeId(changeType.modeId);

            ContentValues values = new ContentValues();
            values.put("modeName", changeType.modeName);
            values.put("modeCmd", changeType.modeCommand);
            values.put("classId", changeType.classId);
            values.put("modeId", changeType.modeId);
            FileLogger.logInfo(TAG, "kaven...updateNum="
                    +DataSupport.updateAll(ModeTwelveType.class,values,"userId=? and deviceId=? and modeId=?"
                    ,entity.getUserId(),entity.getDeviceId(),placeholder2));

            // Stops any running mode, then closes the screen.
            clearSelection();
            finish();

        }
    }

    @Override
    public void onDataReceived(int state, int symbol, String label, byte[] data) {
        // BleManager callbacks may arrive off the main thread, so state and data are posted to the
        // UI thread; symbol and label are not passed on.
        runOnUiThread(new ModelListMessageRunnable(this, state, data));
    }

    /**
     * Expects at least six bytes, because indexes 1 to 5 are read. Each byte is formatted as
     * uppercase "0x" hex and decoded back to 0..255; for example, byte -1 gives "0xFF" and then
     * 255.
     */
    final void saveGyroRecord(byte[] value) {
        String[] placeholders = new String[value.length];

        for (int i = 0; i < value.length; i++) {
            String stra = "0x" + Integer.toHexString(value[i] & 0xFF);
            placeholders[i] = stra.toUpperCase();
        }

        AppPreferences placeholder = AppPreferences.getInstance(this);
        // Device id 16 stores pressures from bytes 1 to 4 and a count from byte 5; any other
        // device stores x, y and z from bytes 1 to 3 and a count from byte 4. Start dates are in
        // seconds.
        if (placeholder.getDeviceId() == 16) {
            int placeholder1 = Integer.decode(placeholders[1]); // 气压1
            int placeholder2 = Integer.decode(placeholders[2]); // 气压2
            int placeholder3 = Integer.decode(placeholders[3]); // 气压3
            int placeholder4 = Integer.decode(placeholders[4]); // 气压4
            int placeholder5 = Integer.decode(placeholders[5]); // 电机数

            GZeroRecord fdb = new GZeroRecord();
            fdb.setDeviceId(placeholder.getDeviceId() + "");
            fdb.setStartDate(new Date().getTime() / 1000);
            fdb.setPressure1(placeholder1);
            fdb.setPressure2(placeholder2);
            fdb.setS_pressure1(placeholder3);
            fdb.setS_pressure2(placeholder4);
            // Values above 0x7F have 0xFF subtracted: 0xFF gives 0 and 0x80 gives -127.
            fdb.setGyro_motor_Num(placeholder5 > 0x7F ? (placeholder5 - 0xFF) : placeholder5); // 电机数
            fdb.setModeId("0");

            fdb.save();
        } else {
            int zeroX = Integer.decode(placeholders[1]); // x
            int xeroY = Integer.decode(placeholders[2]); // y
            int zeroZ = Integer.decode(placeholders[3]); // z
            int zeroN = Integer.decode(placeholders[4]); // 电机数量

            ZeroRecord fdb = new ZeroRecord();
            fdb.setDeviceId(placeholder.getDeviceId() + "");
            fdb.setStartDate(new Date().getTime() / 1000);
            // Values above 0x7F have 256 subtracted, the two's-complement reading: 0xFE gives -2
            // and 0x7F stays 127.
            fdb.setGyroX(zeroX > 0x7F ? (zeroX - 0xFF - 1) : zeroX);
            fdb.setGyroY(xeroY > 0x7F ? (xeroY - 0xFF - 1) : xeroY);
            fdb.setGyroZ(zeroZ > 0x7F ? (zeroZ - 0xFF - 1) : zeroZ);
            fdb.setGyrosNum(zeroN > 0x7F ? (zeroN - 0xFF) : zeroN); // 电机数
            fdb.setModeId("0");

            fdb.save();
        }
    }

    /**
     * Collects UseRecord rows with flag "0". Device ids 14 to 17 are sent as PlaneUseRecord, where
     * use_time is end minus start (start 100, end 160 gives 60); G times come from the record only
     * for id 16 and are -1 otherwise. Other devices get copies with mode_way 0.
     */
    final void uploadUseRecords() {
        List<UseRecord> zero = DataSupport.where("flag=?", "0").find(UseRecord.class);

        int type = AppPreferences.getInstance(this).getDeviceId();

        List<UseRecord> hurry = null;
        List<PlaneUseRecord> formatz = null;

        if (type == 14 || type == 15
                || type == 16 || type == 17) {
            formatz = new ArrayList<PlaneUseRecord>();
            for (UseRecord node : zero) {
                PlaneUseRecord cheaper = new PlaneUseRecord();
                cheaper.setUse_time(node.getEnd_time() - node.getStart_time());
                cheaper.setCutin_times(node.getUse_times());
                cheaper.setMode_id(node.getMode_id());
                cheaper.setS_time(node.getStart_time());
                cheaper.setE_time(node.getEnd_time());

                if (type == 16) {
                    cheaper.setG_times(node.getgPressureNum());
                } else {
                    cheaper.setG_times(-1);
                }

                formatz.add(cheaper);
            }

            // With no pending rows nothing is sent.
            if (formatz.size() == 0) {
                return;
            }

        } else {
            hurry = new ArrayList<UseRecord>();
            for (UseRecord node : zero) {
                UseRecord cheaper = new UseRecord();
                cheaper.setMode_type(node.getMode_type());
                cheaper.setMode_id(node.getMode_id());
                cheaper.setMode_name(node.getMode_name());
                cheaper.setMode_way(0);
                cheaper.setStart_time(node.getStart_time());
                cheaper.setEnd_time(node.getEnd_time());
                cheaper.setUse_times(node.getUse_times());
                hurry.add(cheaper);
            }

            if (hurry.size() == 0) {
                return;
            }

        }

        // 转换为Json格式
        Map<String, Object> records = new HashMap<String, Object>();
        records.put("device_type", AppPreferences.getInstance(this).getDeviceId());
        records.put("device_id", AppPreferences.getInstance(this).getDeviceAddress());
        if (type == 14 || type == 15
                || type == 16 || type == 17) {
            records.put("userRecordList", formatz);
        } else {
            records.put("userRecordList", hurry);
        }
        records.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        // The request is made only while a network is available; otherwise the rows stay flagged
        // "0" for a later call. The handler receives the original database rows.
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (type == 14 || type == 15
                    || type == 16 || type == 17) {
                if (formatz.size() != 0) {
                    ApiClient.uploadPlaneUseRecords(this, gson.toJson(records).toString(), new ModelListUseRecordResponseHandler(this, zero));
                }
            } else {
                if (hurry.size() != 0) {
                    ApiClient.uploadUseRecords(this, gson.toJson(records).toString(), new ModelListUseRecordSyncHandler(this, zero));
                }
            }
        }
    }

    /**
     * Collects OrgasmRecord rows with flag "0" and copies only mode type, mode id, date and count
     * into the payload. It returns early when there are none, sends only while a network is
     * available, and hands the original rows to the response handler.
     */
    final void uploadOrgasmRecords() {
        List<OrgasmRecord> dateGroups = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);

        List<OrgasmRecord> placeholder1s = new ArrayList<OrgasmRecord>();
        for (OrgasmRecord placeholder : dateGroups) {
            OrgasmRecord placeholder1 = new OrgasmRecord();
            placeholder1.setMode_type(placeholder.getMode_type());
            placeholder1.setMode_id(placeholder.getMode_id());
            placeholder1.setOrgasm_date(placeholder.getOrgasm_date());
            placeholder1.setOrgasm_times(placeholder.getOrgasm_times());
            placeholder1s.add(placeholder1);
        }

        if (placeholder1s.size() == 0) {
            return;
        }

        // 转换为Json格式
        Map<String, Object> records = new HashMap<String, Object>();
        records.put("device_type", AppPreferences.getInstance(this).getDeviceId());
        records.put("device_id", AppPreferences.getInstance(this).getDeviceAddress());
        records.put("orgasmRecordList", placeholder1s);
        records.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiClient.uploadOrgasmRecords(this, gson.toJson(records).toString(), new ModelListOrgasmRecordResponseHandler(this, dateGroups));
        }
    }

}
