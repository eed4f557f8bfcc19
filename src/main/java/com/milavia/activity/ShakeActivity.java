/*
 * Runs a tilt-control screen for a Bluetooth device. An orientation-sensor listener stores each
 * reading, and a 60 ms loop shared by two Handlers reads it on the main thread to move a progress
 * bar and, for certain tab flag states, to reset a mode tab. Four mode buttons keep a one-of-four
 * selection across button, label and paired boolean flags, and record a mode number that the
 * connect dialogs use for their text. onResume registers the sensor and writes start directives
 * through the shared BleManager. exit(), reached by the back key or the back layout, writes stop
 * directives, starts ZeroRecordToUseRecord, uploads unsent use and orgasm records, and finishes.
 * Device packets arrive in onDataReceived, which sets the power bar and saves each packet as a
 * GZeroRecord or ZeroRecord row.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.beans.PlaneUseRecord;
import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.db.GZeroRecord;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.db.ZeroRecord;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.NetworkUtil;
import com.milavia.views.DialogHorizontalView;
import com.milavia.views.KXVerticalProgressBar;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import cz.msebera.android.httpclient.Header;

/**
 * onCreate registers this activity as the BleManager data listener, so device packets are
 * delivered to onDataReceived.
 */
public class ShakeActivity extends SwipeBackActivity implements android.view.View.OnClickListener, BleManager.DeviceDataListener {

    private static final String TAG = "ShakeActivity";
    DialogHorizontalView dialogView;
    private PlayMusicApplication app;
    private Button button1, button2, button3, button4;
    private TextView label1, label2, label3, label4;
    /**
     * Holds only the latest orientation reading, and the polling loop reads only index 2. Readings
     * that arrive between two ticks overwrite each other.
     */
    float[] sensorValues = new float[3];
    /**
     * The sensor listener sets this flag and the polling loop clears it. Each tick therefore
     * handles at most the newest reading since the previous tick.
     */
    private boolean pending = false;
    boolean tab1Selected = false;
    /**
     * Each tab has a selected flag and an active flag. onClick and initViews always set the pair
     * to the same value, and the polling loop resets a tab only when the two differ while the
     * active flag is true.
     */
    private boolean tab1Active = false;
    ProgressBar orientationBar;
    boolean tab2Selected = false;
    private boolean tab2Active = false;
    private SensorManager sensorManager;
    private Sensor sensor;
    boolean tab3Selected = false;
    private boolean tab3Active = false;
    boolean tab4Selected = false;
    private boolean tab4Active = false;
    /**
     * This field is private and never assigned in this class, so it stays false and initViews
     * always applies the unconnected power background.
     */
    private boolean connected;                            // 蓝牙连接状态
    BleManager bleManager;
    Handler handler = new Handler();
    private int previousMode = -1;
    /**
     * Gates the polling loop. Once it is false, handleMessage returns before reposting pollTask,
     * and nothing in this class sets it back to true.
     */
    boolean enabled = true;
    /**
     * Stays 0 until a mode button is clicked, then holds 1 to 4. showVerticalDialog and
     * showMusicDialog choose their message text from it.
     */
    private int mode = 0;
    KXVerticalProgressBar powerBar;
    /**
     * 陀螺仪传感器监听器
     */
    private SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only the latest event is kept. No filtering or averaging happens here; the loop
            // decides what to do with index 2.
            sensorValues = event.values;
            pending = true;
        }

    };
    /**
     * One tick of the loop only sends message 0. The real work runs in uiHandler.handleMessage,
     * which also schedules the next tick.
     */
    Runnable pollTask = new Runnable() {
        public void run() {
            uiHandler.sendEmptyMessage(0);
        }
    };
    /**
     * This Handler is created when the activity is constructed, so its messages are handled on the
     * main thread, where the views touched below may be changed.
     */
    Handler uiHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Returning here also skips the postDelayed at the end, which ends the loop.
            if (!enabled)
                return;

            if (pending) {
                // Only readings whose index 2 is below -8 are acted on. For the orientation
                // sensor, index 2 is the roll angle in degrees.
                if (sensorValues[2] < -8) {
                    // onClick and initViews never leave the flags in this state. When the branch
                    // is taken, tab 1 is deselected and enabled turns false, so the loop stops
                    // after this tick. The three blocks below do the same for tabs 2 to 4.
                    if (tab1Selected != tab1Active && tab1Active == true) {
                        tab1Active = false;
                        // 判断是否已连接蓝牙
                        if (bleManager.getConnectionState() != 2)
                            showVerticalDialog();
                        label1.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                        button1.setSelected(false);
                        tab1Selected = false;

                        enabled = false;
                    }

                    if (tab2Selected != tab2Active && tab2Active == true) {
                        tab2Active = false;
                        // 判断是否已连接蓝牙
                        if (bleManager.getConnectionState() != 2)
                            showVerticalDialog();

                        label2.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                        button2.setSelected(false);
                        tab2Selected = false;

                        enabled = false;
                    }

                    if (tab3Selected != tab3Active && tab3Active == true) {
                        tab3Active = false;
                        // 判断是否已连接蓝牙
                        if (bleManager.getConnectionState() != 2)
                            showVerticalDialog();
                        label3.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                        button3.setSelected(false);
                        tab3Selected = false;

                        enabled = false;
                    }

                    if (tab4Selected != tab4Active && tab4Active == true) {
                        tab4Active = false;
                        // 判断是否已连接蓝牙
                        if (bleManager.getConnectionState() != 2)
                            showVerticalDialog();

                        label4.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                        button4.setSelected(false);
                        tab4Selected = false;

                        enabled = false;
                    }
                    // Maps tilt beyond -8 onto the bar. A reading of -20 gives (20 - 8) * 12 =
                    // 144; -8.5 gives 6; -8.1 gives 1.2, which the cast truncates to 1.
                    orientationBar.setProgress((int) ((Math.abs(sensorValues[2]) - 8) * 12));
                }

                // Cleared even when index 2 is -8 or above, so every reading is consumed whether
                // or not it passed the threshold.
                pending = false;
            }
            // Reschedules the tick 60 ms later through the other Handler. onDestroy removes this
            // pending callback and any queued message 0, so neither Handler fires after destroy.
            handler.postDelayed(pollTask, 60);
        }
    };

    /**
     * The listener registration and initViews run before the sensor lookup. The sensor found here
     * is registered in onResume and unregistered in onStop and exit().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_fragment_orientation);
        app = (PlayMusicApplication) getApplication();
        bleManager = BleManager.getInstance();
        bleManager.setDataListener((BleManager.DeviceDataListener) this);
        initViews();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Starts polling once. Polling keeps running while paused and stops through enabled =
        // false or at destroy.
        uiHandler.post(pollTask);// 开始第一次传感器回调处理轮询，此处没有在onResume()中调用

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Disconnects and opens LaunchActivity with from=1 without calling exit(). No stop
            // directives or uploads are sent, and this activity is not finished.
            case R.id.hb_fragment_massage_power_lay:
                bleManager.disconnect();
                Intent intent = new Intent(ShakeActivity.this, LaunchActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.back_layout:
                exit();
                break;
            // 传感器控制模式
            case R.id.hb_orientation_btn1:
                // mode is set before the connection check, so a dialog shown by showVerticalDialog
                // already carries this tab's text.
                mode = 1;
                // 判断是否已连接蓝牙
                if (bleManager.getConnectionState() != 2)
                    showVerticalDialog();

                // Highlights label 1 and resets the other labels. The buttons and flags below then
                // leave exactly one tab selected, with both of its flags true.
                label1.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                label2.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label3.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label4.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));

                button2.setSelected(false);
                tab2Selected = false;
                tab2Active = false;
                button3.setSelected(false);
                tab3Selected = false;
                tab3Active = false;
                button4.setSelected(false);
                tab4Selected = false;
                tab4Active = false;

                button1.setSelected(true);
                tab1Selected = true;
                tab1Active = true;
                break;
            // Mirrors the button 1 case for index 2: mode 2, label and button 2 selected, and tabs
            // 1, 3 and 4 cleared.
            case R.id.hb_orientation_btn2:
                mode = 2;
                // 判断是否已连接蓝牙
                if (bleManager.getConnectionState() != 2) {
                    showVerticalDialog();
                }
                label2.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                label1.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label3.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label4.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));

                button1.setSelected(false);
                tab1Selected = false;
                tab1Active = false;
                button3.setSelected(false);
                tab3Selected = false;
                tab3Active = false;
                button4.setSelected(false);
                tab4Selected = false;
                tab4Active = false;

                button2.setSelected(true);
                tab2Selected = true;
                tab2Active = true;
                break;
            // Same pattern for index 3, with tabs 1, 2 and 4 cleared.
            case R.id.hb_orientation_btn3:
                mode = 3;
                // 判断是否已连接蓝牙
                if (bleManager.getConnectionState() != 2) {
                    showVerticalDialog();
                }
                label3.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                label2.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label1.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label4.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));

                button1.setSelected(false);
                tab1Selected = false;
                tab1Active = false;
                button2.setSelected(false);
                tab2Selected = false;
                tab2Active = false;
                button4.setSelected(false);
                tab4Selected = false;
                tab4Active = false;

                button3.setSelected(true);
                tab3Selected = true;
                tab3Active = true;

                break;
            // Same pattern for index 4, with tabs 1 to 3 cleared.
            case R.id.hb_orientation_btn4:
                mode = 4;
                // 判断是否已连接蓝牙
                if (bleManager.getConnectionState() != 2) {
                    showVerticalDialog();
                }
                label4.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                label2.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label3.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
                label1.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));

                button1.setSelected(false);
                tab1Selected = false;
                tab1Active = false;
                button2.setSelected(false);
                tab2Selected = false;
                tab2Active = false;
                button3.setSelected(false);
                tab3Selected = false;
                tab3Active = false;

                button4.setSelected(true);
                tab4Selected = true;
                tab4Active = true;

                break;
            default:
                break;
        }
    }

    /**
     * Must run after setContentView because it looks views up by id. It leaves tab 1 selected with
     * both of its flags true while mode is still 0.
     */
    private void initViews() {
        powerBar = (KXVerticalProgressBar) findViewById(R.id.shake_power_progressbar);
        if (!connected) {
            powerBar.setBackgroundResource(R.mipmap.unconnect_power);
        }
        orientationBar = (ProgressBar) findViewById(R.id.hb_fragmrnt_orientation_probar);

        findViewById(R.id.hb_fragment_massage_power_lay).setOnClickListener(this);
        findViewById(R.id.back_layout).setOnClickListener(this);

        button1 = (Button) findViewById(R.id.hb_orientation_btn1);
        button2 = (Button) findViewById(R.id.hb_orientation_btn2);
        button3 = (Button) findViewById(R.id.hb_orientation_btn3);
        button4 = (Button) findViewById(R.id.hb_orientation_btn4);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);

        // Buttons 2 to 4 are deselected here; button 1 is selected further down, once the labels
        // have been found.
        button2.setSelected(false);
        button3.setSelected(false);
        button4.setSelected(false);

        label1 = (TextView) findViewById(R.id.hb_orientation_name1);
        label2 = (TextView) findViewById(R.id.hb_orientation_name2);
        label3 = (TextView) findViewById(R.id.hb_orientation_name3);
        label4 = (TextView) findViewById(R.id.hb_orientation_name4);

        // 默认选中第一个模式
        button1.setSelected(true);
        label1.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
        tab1Selected = true;
        tab1Active = true;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Writes four directives to the write characteristic in order. The first is the mode directive
     * with 4, followed by extra directives for indexes 0, 1 and 2, all with the arguments 20, 0
     * and 1.
     */
    private void startBleMotor() {
        FileLogger.logInfo("ShakeActivity", "robin...startBLEMotor()");
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildModeDirective(4));
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildExtraDirective(0, 20, 0, 1));
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildExtraDirective(1, 20, 0, 1));
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildExtraDirective(2, 20, 0, 1));
    }

    /**
     * Called only from exit(). It writes one ConfigA directive for each of indexes 0, 1 and 2.
     */
    private void stopBleMotor() {
        FileLogger.logInfo("ShakeActivity", "robin...stopBLEMotor()");
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildConfigADirective(0));
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildConfigADirective(1));
        bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildConfigADirective(2));
    }

    /**
     * Runs on every return to the screen, so the start directives and the notification enable are
     * written again each time. The schedule start and end pair is sent only when the connection
     * state is 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Matched by unregisterListener in onStop and in exit(). While the listener is
        // unregistered, the polling loop keeps ticking but finds pending false and changes
        // nothing.
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (powerBar != null) {
            // app.powerLevel fills the bar until onDataReceived overwrites it from a device
            // packet.
            powerBar.setProgress(app.powerLevel);
        }
        startBleMotor();
        setMotorEnabled(true);

        if (bleManager.getConnectionState() == 2) {
            try {
                sendData(DirectiveBuilder.getInstance().buildScheduleStartDirective(1));
                // This sleep runs on the main thread, so the UI is blocked for 100 ms between the
                // start and end directives.
                Thread.sleep(100);
                sendData(DirectiveBuilder.getInstance().buildScheduleEndDirective(1));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void onDestroy() {
        // Turns notifications off before tearing down the loop. Removing both pollTask and message
        // 0 cancels a tick whichever Handler is holding it.
        setMotorEnabled(false);
        handler.removeCallbacks(pollTask);
        uiHandler.removeMessages(0);
        super.onDestroy();
    }

    /**
     * 上传使用记录
     */
    final void uploadUseRecords() {
        // Nothing happens unless the user is logged in. Only rows with flag 0 are read, which are
        // the ones no code 1 reply has marked yet.
        if (AppUtils.isLoggedIn()) {
            List<UseRecord> records = DataSupport.where("flag=?", "0").find(UseRecord.class);
            int deviceId = AppPreferences.getInstance(this).getDeviceId();
            List<UseRecord> upRecords = null;
            List<PlaneUseRecord> upReords1 = null;

            // Device ids 14 to 17 send PlaneUseRecord items. Every other id sends UseRecord copies
            // with mode_way forced to 0.
            if (deviceId == 14 || deviceId == 15 || deviceId == 16
                    || deviceId == 17) {
                upReords1 = new ArrayList<PlaneUseRecord>();
                for (UseRecord r : records) {
                    PlaneUseRecord au = new PlaneUseRecord();
                    // Duration is end minus start, so start 1000 and end 1600 give 600, in
                    // whatever unit the stored times use.
                    au.setUse_time(r.getEnd_time() - r.getStart_time());
                    au.setCutin_times(r.getUse_times());
                    au.setMode_id(r.getMode_id());
                    au.setS_time(r.getStart_time());
                    au.setE_time(r.getEnd_time());
                    // Only device 16 sends its stored g pressure count. Ids 14, 15 and 17 send -1.
                    if (deviceId == 16) {
                        au.setG_times(r.getgPressureNum());
                    } else {
                        au.setG_times(-1);
                    }

                    upReords1.add(au);
                }
                // An empty query result ends the call before any request is built.
                if(upReords1.size() == 0) {
                    return;
                }
            } else {
                upRecords = new ArrayList<UseRecord>();
                for (UseRecord r : records) {
                    UseRecord u = new UseRecord();
                    u.setMode_type(r.getMode_type());
                    u.setMode_id(r.getMode_id());
                    u.setMode_name(r.getMode_name());
                    u.setMode_way(0);
                    u.setStart_time(r.getStart_time());
                    u.setEnd_time(r.getEnd_time());
                    u.setUse_times(r.getUse_times());
                    upRecords.add(u);
                }
                if(upRecords.size() == 0) {
                    return;
                }
            }

            // 上传数据库
            Map<String, Object> reqMap = new HashMap<String, Object>();
            // device_type carries the numeric device id, and device_id carries the stored device
            // address.
            reqMap.put("device_type", AppPreferences.getInstance(this).getDeviceId());
            reqMap.put("device_id", AppPreferences.getInstance(this).getDeviceAddress());
            if (deviceId == 14 || deviceId == 15 || deviceId == 16
                    || deviceId == 17) {
                reqMap.put("userRecordList", upReords1);
            } else {
                reqMap.put("userRecordList", upRecords);
            }
            reqMap.put("token", AppPreferences.getInstance(this).getToken());
            Gson gson = new Gson();
            // With no network nothing is sent and the rows keep flag 0, so a later call picks them
            // up again.
            if (NetworkUtil.isNetworkAvailable(this)) {
                if (deviceId == 14 || deviceId == 15 || deviceId == 16
                        || deviceId == 17) {
                    ApiClient.uploadPlaneUseRecords(ShakeActivity.this,
                            gson.toJson(reqMap).toString(),
                            new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int arg0, Header[] arg1,
                                                      byte[] arg2) {
                                    try {
                                        JSONObject obj = new JSONObject(new String(arg2));
                                        int code = obj.getInt("code");
                                        String msg = obj.getString("msg");
                                        // On code 1, the UseRecords of this upload are marked 1
                                        // so they are not sent again. Failures and JSON errors
                                        // leave the flags unchanged for a later retry.
                                        if (code == 1) {
                                            for (UseRecord u : records) {
                                                u.setFlag(1);
                                                u.save();
                                            }
                                        } else {
                                            showMessage(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int arg0, Header[] arg1,
                                                      byte[] arg2, Throwable arg3) {
                                }
                            });
                } else {
                    ApiClient.uploadUseRecords(ShakeActivity.this,
                            gson.toJson(reqMap).toString(),
                            new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int arg0, Header[] arg1,
                                                      byte[] arg2) {
                                    try {
                                        JSONObject obj = new JSONObject(
                                                new String(arg2));
                                        int code = obj.getInt("code");
                                        String msg = obj.getString("msg");
                                        // Same rule as the plane branch. The reply marks the
                                        // queried rows, not the copies that were serialized into
                                        // the request.
                                        if (code == 1) {
                                            for (UseRecord u : records) {
                                                u.setFlag(1);
                                                u.save();
                                            }
                                        } else {
                                            showMessage(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int arg0, Header[] arg1,
                                                      byte[] arg2, Throwable arg3) {
                                }
                            });
                }

            }
        }
    }

    /**
     * 上传Orgasm记录
     */
    final void uploadOrgasmRecords() {
        // Same flow as uploadUseRecords for OrgasmRecord rows, without the device-id branch. Rows
        // with flag 0 are copied with mode type, mode id, date and times, posted, and marked 1
        // after a code 1 reply.
        if (AppUtils.isLoggedIn()) {
            List<OrgasmRecord> records = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);
            List<OrgasmRecord> upRecords = new ArrayList<OrgasmRecord>();
            for (OrgasmRecord r : records) {
                OrgasmRecord u = new OrgasmRecord();
                u.setMode_type(r.getMode_type());
                u.setMode_id(r.getMode_id());
                u.setOrgasm_date(r.getOrgasm_date());
                u.setOrgasm_times(r.getOrgasm_times());
                upRecords.add(u);
            }
            // Returns early when there is nothing unsent, so no request goes out with an empty
            // list.
            if(upRecords.size() == 0) {
                return;
            }

            // 上传数据库
            Map<String, Object> reqMap = new HashMap<String, Object>();
            reqMap.put("device_type", AppPreferences.getInstance(this).getDeviceId());
            reqMap.put("device_id", AppPreferences.getInstance(this).getDeviceAddress());
            reqMap.put("orgasmRecordList", upRecords);
            reqMap.put("token", AppPreferences.getInstance(this).getToken());
            Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(this)) {
                ApiClient.uploadOrgasmRecords(ShakeActivity.this,
                        gson.toJson(reqMap).toString(),
                        new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int arg0, Header[] arg1,
                                                  byte[] arg2) {
                                try {
                                    JSONObject obj = new JSONObject(
                                            new String(arg2));
                                    int code = obj.getInt("code");
                                    String msg = obj.getString("msg");
                                    if (code == 1) {
                                        // Marks the queried rows, so a call after a successful
                                        // upload finds none of them.
                                        for (OrgasmRecord u : records) {
                                            u.setFlag(1);
                                            u.save();
                                        }
                                    } else {
                                        showMessage(msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int arg0, Header[] arg1,
                                                  byte[] arg2, Throwable arg3) {
                            }
                        });

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit() instead of the default finish, and returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only enables or disables notifications on the notify characteristic; onResume passes true
     * and onDestroy passes false.
     */
    private void setMotorEnabled(boolean flag) {
        bleManager.setNotification(AppConfig.SERVICE_UUID, AppConfig.NOTIFY_UUID, flag);
    }

    private boolean sendData(byte buffer[]) {
        return bleManager.write(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, buffer);
    }

    /**
     * The sensor is released and the stop directives are written before finish(). Each upload
     * reads whatever rows have flag 0 at the moment it runs.
     */
    public void exit() {
        sensorManager.unregisterListener(sensorListener);
        stopBleMotor();
        ZeroRecordToUseRecord zeroRecordToUseRecord = new ZeroRecordToUseRecord(
                this, 3, "");
        zeroRecordToUseRecord.start();
        uploadUseRecords();
        uploadOrgasmRecords();
        finish();
    }

    /**
     * Called when a tab is chosen while the connection state is not 2, and also from the polling
     * loop's reset branch.
     */
    private void showVerticalDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(ShakeActivity.this).create();
        // The custom layout is set on the window after show(), once AlertDialog has built its own
        // content, so the custom layout replaces that content.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
        dialogView = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
        dialogView.setImageResource(R.mipmap.connect_diaolg_vertical_left,
                R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
        /** 连接对话框上文字 */
        TextView tv = (TextView) window.findViewById(R.id.connect_dialog_text);
        // Mode 0 uses the general disconnect text and modes 1 to 4 use tab-specific texts. Any
        // other value leaves the layout's own text.
        switch (mode) {
            case 0:
                tv.setText(R.string.hb_fragment_music_disconnect);
                break;
            case 1:
                tv.setText(R.string.hb_fragment_music_disconnect_qymm);
                break;
            case 2:
                tv.setText(R.string.hb_fragment_music_disconnect_csfr);
                break;
            case 3:
                tv.setText(R.string.hb_fragment_music_disconnect_xxmm);
                break;
            case 4:
                tv.setText(R.string.hb_fragment_music_disconnect_psdh);
                break;
            default:
                break;
        }
        ((Button) window.findViewById(R.id.connect_dialog_cancel)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the chosen tab stays selected.
                dlg.dismiss();
            }
        });
        ((Button) window.findViewById(R.id.connect_dialog_commit)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Commit disconnects and opens LaunchActivity with from=1. The dialog is not
                // dismissed and this activity is not finished.
                bleManager.disconnect();
                Intent intent = new Intent(ShakeActivity.this, LaunchActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 连接蓝牙对话框
     */
    final void showMusicDialog() {
        // Same dialog as showVerticalDialog except for the left image resource; it picks its text
        // from mode in the same way.
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
        dialogView = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
        dialogView.setImageResource(R.mipmap.connect_diaolg_music_left,
                R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
        TextView tv = (TextView) window.findViewById(R.id.connect_dialog_text);
        switch (mode) {
            case 0:
                tv.setText(R.string.hb_fragment_music_disconnect);
                break;
            case 1:
                tv.setText(R.string.hb_fragment_music_disconnect_qymm);
                break;
            case 2:
                tv.setText(R.string.hb_fragment_music_disconnect_csfr);
                break;
            case 3:
                tv.setText(R.string.hb_fragment_music_disconnect_xxmm);
                break;
            case 4:
                tv.setText(R.string.hb_fragment_music_disconnect_psdh);
                break;
            default:
                break;
        }
        ((Button) window.findViewById(R.id.connect_dialog_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        ((Button) window.findViewById(R.id.connect_dialog_commit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bleManager.disconnect();
                Intent intent = new Intent(ShakeActivity.this, LaunchActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });
    }

    /*BLE 数据回调*/
    @Override
    public void onDataReceived(int adapterIndex, int connState, String address, final byte[] data) {
        // Posting to the main thread lets powerBar be updated and rows be saved no matter which
        // thread delivers the packet.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The second-to-last byte sets the bar progress as a signed byte, so 0x64 gives
                // 100 while 0xC8 gives -56. Data shorter than two bytes throws
                // ArrayIndexOutOfBoundsException.
                powerBar.setProgress(data[data.length - 2]);
                parseGyroData(data);
            }
        });
    }

    /** 解析陀螺仪数据并存入数据库 */
    final void parseGyroData(byte[] dXiSend) {
        // Each byte becomes an uppercase hex string that Integer.decode reads back as 0 to 255.
        // For example, byte -1 masks to 255, becomes 0XFF and decodes to 255.
        String[] dXi = new String[dXiSend.length];
        for (int i = 0; i < dXiSend.length; i++) {
            dXi[i] = ("0x" + Integer.toHexString(((int) dXiSend[i]) & 0xFF)).toUpperCase();
        }
        // Device 16 reads five values from bytes 1 to 5, so it needs at least six bytes. Other
        // devices read bytes 1 to 4 and need at least five.
        if (AppPreferences.getInstance(this).getDeviceId() == 16) {
            int x = Integer.decode(dXi[1]);
            int y = Integer.decode(dXi[2]);
            int z = Integer.decode(dXi[3]);
            int s_x = Integer.decode(dXi[4]);
            int s_y = Integer.decode(dXi[5]);
            GZeroRecord zeroRecord = new GZeroRecord();
            zeroRecord.setDeviceId(AppPreferences.getInstance(this).getDeviceId() + "");
            // Stored in seconds since the epoch: the millisecond time divided by 1000.
            zeroRecord.setStartDate(new Date().getTime() / 1000);
            zeroRecord.setPressure1(x);
            zeroRecord.setPressure2(y);
            zeroRecord.setS_pressure1(z);
            zeroRecord.setS_pressure2(s_x);
            // Values above 127 have 255 subtracted, so 200 gives -55 and 127 stays 127.
            zeroRecord.setGyro_motor_Num((s_y > 127 ? s_y - 255 : s_y));
            zeroRecord.setModeId("0");
            zeroRecord.save();
        } else {
            int x = Integer.decode(dXi[1]);
            int y = Integer.decode(dXi[2]);
            int z = Integer.decode(dXi[3]);
            int s = Integer.decode(dXi[4]);

            ZeroRecord zeroRecord = new ZeroRecord();
            zeroRecord.setDeviceId(AppPreferences.getInstance(this).getDeviceId() + "");
            zeroRecord.setStartDate(new Date().getTime() / 1000);

            // Subtracting 1 and then 0xFF equals subtracting 256, the signed byte value: 200 gives
            // -56 and 255 gives -1. Axes y and z below follow the same rule.
            if (x > 127) {
                x = x - 1;
                x = (int) (x - 0xFF);
            }
            zeroRecord.setGyroX(x);

            if (y > 127) {
                y = y - 1;
                y = (int) (y - 0xFF);
            }
            zeroRecord.setGyroY(y);

            if (z > 127) {
                z = z - 1;
                z = (int) (z - 0xFF);
            }
            zeroRecord.setGyroZ(z);

            // Here s drops 255 rather than 256, so 200 gives -55.
            if (s > 127) {
                s = s - 255;
            }
            zeroRecord.setGyrosNum(s);
            zeroRecord.setModeId("0");
            zeroRecord.save();
        }
    }
}
