/*
 * Drives a massage device from a grid of modes, an intensity slider and four play buttons, turning
 * each choice into calls on a MassageController and into byte directives written to a BLE
 * characteristic through the BleManager singleton. The controller calls back through
 * playFirstMassage, playMassageIndex2 and playBomb2, and BleManager data goes through
 * onDataReceived; both hop to the UI thread through helper runnables. Shared state holds the
 * selected grid index (currentModelIndex, -1 for none), whether a mode is playing and whether the
 * one-tap climax mode is on. When the fragment's visibility changes, playback stops and pending
 * use and orgasm records are uploaded. saveDeviceRecord parses a sensor frame into a stored
 * record.
 */
package com.milavia.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.milavia.activity.DrawModelActivity;
import com.milavia.activity.LaunchActivity;
import com.milavia.activity.ModelListActivity;
import com.milavia.activity.OrgasmActivity;
import com.milavia.activity.ShakeActivity;
import com.milavia.adapter.MassageModeAdapter;
import com.milavia.bean.AllModelBean;
import com.milavia.beans.PlaneUseRecord;
import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.db.GZeroRecord;
import com.milavia.db.ModeTwelveType;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.db.ZeroRecord;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.dialog.MassageBombDialog;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.BleConstants;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.MassageController;
import com.milavia.utils.NetworkUtil;
import com.milavia.utils.VibrationHelper;
import com.milavia.views.DialogHorizontalView;
import com.milavia.views.DialogVerticalView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

@SuppressLint("ValidFragment")
public class HBMassageFragment extends BaseFragment implements
        SeekBar.OnSeekBarChangeListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, BleManager.DeviceDataListener, MassageBombDialog.OnTimeSelectedListener,
        MassageController.MassageControllerListener, View.OnClickListener, View.OnTouchListener {

    /**
     * Tag passed to FileLogger for every log line from this fragment.
     */
    private final String fragmentTag = "HBMassageFragment";
    /**
     * Static, so every instance shares the one timestamp that onItemClick uses to drop taps
     * arriving within 500 ms of the last accepted one.
     */
    private static long lastClickTime = 0L;
    private static final int LONG_CLICK_INTERVAL_MS = 50;
    private static final int DEFAULT_INTENSITY = 30;

    private GridView modelGrid;
    private SeekBar intensitySeekBar;
    private Button modelButton;
    Button orgasmButton;
    private TextView modelText;
    private TextView orgasmText;
    private TextView bombText;
    private TextView listText;

    private TextView bombHintText;
    private ImageView orgasmAnimView;

    private ValueAnimator rotateAnimator;

    MassageModeAdapter modelAdapter;

    /**
     * Play mode for the controller: 0 repeats one mode, 1 cycles and 2 is random; the mode button
     * steps through 0, 1, 2 and back to 0.
     */
    private int modelPlayMode = 0;

    /**
     * Created once per view in initViews and closed by stopBomb and by the climax toggle.
     */
    private MassageBombDialog bombDialog = null;

    /**
     * True while one-tap climax is on; a grid tap, a bomb selection and cancelPlayMassageAll2 all
     * clear it and restore the button look.
     */
    boolean isClimaxActive = false;
    private boolean isUnused = false;
    /**
     * Set to 2 by playFirstMassage when the mode's classId is 1, otherwise 1, and passed to each
     * ZeroRecordToUseRecord.
     */
    int bombLevel = 1;
    /**
     * Set only by playFirstMassage and written into each sensor record by saveDeviceRecord.
     */
    String currentModeId;
    private SensorManager sensorManager ;
    private SensorEventListener sensorListener ;
    Dialog loadingDialog ;
    Vibrator vibrator;
    /**
     * Index into application.modeList of the selected tile, or -1 when nothing plays; several
     * paths call modeList.get on it, so it has to stay in range whenever it is not -1.
     */
    int currentModelIndex = -1;
    /**
     * Set by a long press so that the click the grid still delivers afterwards is swallowed;
     * cleared by that click or by onActivityResult.
     */
    private boolean ignoreNextItemClick = false;

    PlayMusicApplication application;
    BleManager bleManager;
    AppPreferences deviceInfo;
    MassageController massageController;
    VibrationHelper vibrationHelper;
    /**
     * True from the first tile tap until a stop; it decides whether ending climax resumes the mode
     * or suspends the device.
     */
    boolean isModelPlaying;

    float sensorAxisX ;
    float sensorAxisY ;
    float sensorAxisZ ;
    long lastSensorTime;

    /**
     * Records what started a connect attempt: 1 for a grid tap, 2 for the climax button.
     */
    int playType ;

    /**
     * The listener is built here, so it already exists when onResume registers it with the
     * accelerometer.
     */
    public HBMassageFragment() {
        sensorListener = new ShakeSensorListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Gets system services and singletons, then gives the controller its listener and starting
        // play mode (0) before any view exists.
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        application = PlayMusicApplication.getInstance();
        bleManager = BleManager.getInstance();
        deviceInfo = AppPreferences.getInstance(getContext());
        // Calls setCountView(1) on the stored preferences each time the fragment is created.
        deviceInfo.setCountView(1);
        this.modelPlayMode = 0;
        this.massageController = new MassageController();
        this.massageController.setListener(this);
        this.massageController.setPlayMode(this.modelPlayMode);
        vibrationHelper = VibrationHelper.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching, and initViews binds every widget and listener
        // the handlers below rely on.
        View view = inflater.inflate(R.layout.hb_fragment_massage, container,
                false);
        initViews(view);
        return view;
    }

    /**
     * Registers the accelerometer listener and takes over BleManager's data callback from any
     * other screen that held it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null) {
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }

        bleManager.setDataListener(HBMassageFragment.this);
        // Only when getConnectionState() returns 2, sends a schedule start directive and then, 100
        // ms later, a schedule end directive, both with argument 1; the sleep runs on the calling
        // thread.
        if ( bleManager.getConnectionState() == 2 ) {
            try {
                sendRawBytes(DirectiveBuilder.getInstance().buildScheduleStartDirective(1));
                Thread.sleep(100);
                sendRawBytes(DirectiveBuilder.getInstance().buildScheduleEndDirective(1));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unregisters the sensor listener, so shake readings arrive only between onResume and onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, int position) {
        FileLogger.logInfo(fragmentTag, "dalen....onFragmentChange()");
        cancelPlayMassageAll2();
        uploadUseRecords();
        uploadOrgasmRecords();
        vibrationHelper.stop();
    }

    /**
     * Redraws the grid from the adapter's current data.
     */
    public void refreshModelList() {
        this.modelAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the upload list from ModeTwelveType rows for the stored user id and device address,
     * setting mode_type to 2 when classId is 1 and to 1 otherwise, and mode_index from the
     * classId.
     */
    final void uploadModelList() {
        List<AllModelBean.AllModelList> datas = new ArrayList<>();

        List<ModeTwelveType> modeTwelveTypes = DataSupport.where("userId=? and deviceId=?",
                this.deviceInfo.getUid(), this.deviceInfo.getDeviceAddress()).find(ModeTwelveType.class);
        if (modeTwelveTypes.size() > 0) {
            for (int i = 0; i < modeTwelveTypes.size(); i++) {
                AllModelBean.AllModelList iteam = new AllModelBean.AllModelList();
                iteam.setMode_id(modeTwelveTypes.get(i).getModeId());
                iteam.setMode_name(modeTwelveTypes.get(i).getModeName());
                iteam.setMode_index(modeTwelveTypes.get(i).getClassId());
                iteam.setMode_val(modeTwelveTypes.get(i).getModeCmd());
                if (modeTwelveTypes.get(i).getClassId() == 1) {
                    iteam.setMode_type(2);
                } else {
                    iteam.setMode_type(1);
                }
                datas.add(iteam);
            }
        }
        // Nothing is sent when no rows match or no network is available; MassageResponseHandler
        // handles the reply.
        if (datas.size() != 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("device_id", deviceInfo.getDeviceAddress());

            params.put("device_type", deviceInfo.getDeviceId());
            params.put("mode_index_list", datas);
            params.put("token", deviceInfo.getToken());
            Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiClient.uploadModeIndexList(getActivity(), gson.toJson(params).toString(),
                        new MassageResponseHandler(this));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ignoreNextItemClick = false;
        if (requestCode == 1001) {
            modelAdapter.notifyDataSetChanged();
            uploadModelList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.massageController.stop();
    }

    private void resetState() {

    }

    private void initViews(View view) {
        // Every view lookup below has to succeed, because the click, touch and playback paths use
        // these fields without null checks.
        intensitySeekBar = (SeekBar) view
                .findViewById(R.id.hb_fragment_massage_intensity_seek_bar);

        intensitySeekBar.setOnSeekBarChangeListener(this);

        modelGrid = (GridView) view.findViewById(R.id.hb_fragment_massage_grid_view);

        // A transparent selector hides the grid's own press highlight; the adapter's selected
        // position shows the playing tile instead.
        modelGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        modelGrid.setOnItemClickListener(this);
        modelGrid.setOnItemLongClickListener(this);

        modelAdapter = new MassageModeAdapter(getActivity());
        modelGrid.setAdapter(modelAdapter);

        modelButton = (Button) view
                .findViewById(R.id.hb_fragment_massage_play_btn_model);
        modelButton.setOnClickListener(this);
        modelText = (TextView) view
                .findViewById(R.id.hb_fragment_massage_play_btn_model_text);

        orgasmButton = (Button) view
                .findViewById(R.id.hb_fragment_massage_play_btn_orgasm);
        orgasmButton.setOnClickListener(this);
        orgasmText = (TextView) view
                .findViewById(R.id.hb_fragment_massage_play_btn_orgasm_text);
        orgasmAnimView = (ImageView) view
                .findViewById(R.id.hb_fragment_massage_play_btn_orgasm_anim);

        View bombButton = view.findViewById(R.id.hb_fragment_massage_play_btn_bomb);
        bombButton.setOnClickListener(this);

        bombText = (TextView) view
                .findViewById(R.id.hb_fragment_massage_play_btn_bomb_text);

        bombHintText = (TextView) view
                .findViewById(R.id.hb_fragment_massage_play_btn_bomb_hint);

        // One bomb dialog is made per view and reports the chosen duration back through
        // onSelected.
        bombDialog = new MassageBombDialog(getActivity(), R.layout.massage_bomb_dialog_view);
        bombDialog.setListener(this);

        listText = (TextView)view.findViewById(R.id.hb_fragment_massage_play_btn_list_text);
        View listButton = view.findViewById(R.id.hb_fragment_massage_play_btn_list);

        listButton.setOnClickListener(this);

        // Rotation from 0 to 360 degrees over 5 seconds, restarting forever at a linear rate; this
        // method only configures it and does not start it.
        rotateAnimator = ObjectAnimator.ofFloat(orgasmAnimView, "rotation",
                0.0F, 360.0F);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.hb_fragment_massage_power_lay:
                openLaunchActivity(1);
                break;

            case R.id.hb_fragment_massage_play_btn_model:
                // Example: in mode 0 a press shows the circle artwork and text and moves to mode
                // 1; the next press goes to 2 (random), then back to 0 (one only).
                if (modelPlayMode == 0) {
                    modelButton.setBackground(getResources().getDrawable(
                            R.mipmap.hb_massage_play_circle));
                    modelText
                            .setText(R.string.hb_fragment_massage_play_btn_model_circle);
                    modelPlayMode = 1;
                } else if (modelPlayMode == 1) {
                    modelButton.setBackground(getResources().getDrawable(
                            R.mipmap.hb_massage_play_random));
                    modelText
                            .setText(R.string.hb_fragment_massage_play_btn_model_random);
                    modelPlayMode = 2;
                } else if (modelPlayMode == 2) {
                    modelButton.setBackground(getResources().getDrawable(
                            R.mipmap.hb_massage_play_one));
                    modelText
                            .setText(R.string.hb_fragment_massage_play_btn_model_only);
                    modelPlayMode = 0;
                }
                // The new mode reaches the controller right away, whatever is playing.
                massageController.setPlayMode(modelPlayMode);
                break;

            case R.id.hb_fragment_massage_play_btn_orgasm:
                // With any connection state other than 2, the toggle is left alone: the search
                // dialog shows, playType is set to 2 and a connect to the stored address starts.
                if ( !(this.bleManager.getConnectionState() == 2) ) {
                    showSearchDialog();
                    playType = 2;
                    String deviceAddress = deviceInfo.getDeviceAddress();
                    this.bleManager.connect(deviceAddress);
                    return;
                }
                // The flag flips before the branch, so this branch turns climax on and the code
                // after the block turns it off.
                this.isClimaxActive = !this.isClimaxActive;
                this.bombDialog.closeDialog();
                this.bombHintText.setVisibility(View.GONE);
                if (this.isClimaxActive) {
                    // Any running bomb is stopped first. The button stays disabled until the
                    // runnable posted 2.5 s later, which stops repeated toggles while the activity
                    // opens.
                    stopBomb();
                    this.orgasmButton.setEnabled(false);
                    startActivity(new Intent(getActivity(), OrgasmActivity.class));
                    setOrgasmButtonActive();
                    this.intensitySeekBar.setEnabled(false);
                    // The fixed climax pattern goes to the device as text through sendCommand on a
                    // background thread.
                    String climaxCommand = "70FF70FF70FF0070FF70FF70FF25|70FF70FF70FF50070FF70FF70FF75|70FF70FF70FF100070FF70FF70FF125|70FF70FF70FF150070FF70FF70FF175|70FF70FF70FF200070FF70FF70FF225|";
                    sendCommand(climaxCommand);
                    // If a mode is playing, only the grid highlight is cleared and
                    // currentModelIndex is kept, so turning climax off can resume that mode;
                    // otherwise DelayedStartRunnable is posted for 500 ms later.
                    if (this.isModelPlaying) {
                        this.modelAdapter.setSelectedPosition(-1);
                    } else {
                        (new Handler()).postDelayed(new DelayedStartRunnable(this), 500L);
                    }
                    (new Handler()).postDelayed(new EnableButtonRunnable(this), 2500L);
                    this.vibrationHelper.start(
                            this.deviceInfo.getDeviceId(), 2, true, true,
                            true);
                    return;
                }
                // Turning climax off closes a use record for the selected mode, if there is one,
                // before the device gets a new command.
                if (this.currentModelIndex != -1) {
                    int deviceType = 1;
                    new ZeroRecordToUseRecord(getActivity(), deviceType,
                            this.application.modeList
                                    .get(this.currentModelIndex)
                                    .getModeName(), this.bombLevel).start();
                }
                setOrgasmButtonNormal();
                intensitySeekBar.setEnabled(true);
                // Mode 0 resends the selected mode's stored command directly; modes 1 and 2 ask
                // the controller to resume from the same index, and then the tile is highlighted
                // again.
                if (this.isModelPlaying) {
                    if (this.modelPlayMode == 0) {
                        this.sendCommand(this.application.modeList.get(currentModelIndex).getModeCmd());
                    }else {
                        this.massageController.resumePlay(currentModelIndex);
                    }
                    modelAdapter.setSelectedPosition(currentModelIndex);
                } else {
                    // With no mode playing, the device gets the suspend directive and
                    // notifications are turned off.
                    this.sendRawBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getActivity()));
                    this.enableDataNotification(false);
                }
                this.vibrationHelper.stop();
                break;
            case R.id.hb_fragment_massage_play_btn_bomb:

                // Opens the shake screen with a slide-in from the right over a static background.
                Intent intent = new Intent(this.getActivity(), ShakeActivity.class);
                this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);

                break;

            case R.id.hb_fragment_massage_play_btn_list:

                // 终止当前按摩
                this.cancelPlayMassageAll2();
                Intent listIntent = new Intent(getActivity(), DrawModelActivity.class);
                listIntent.putExtra("type",0);
                listIntent.putExtra("dataNum","data");
                startActivity(listIntent);
                getActivity().overridePendingTransition(R.anim.base_slide_right_in,
                        R.anim.base_slide_remain);

                break;
            default:
                break;
        }
    }

    /**
     * Sends the suspend directive and clears the selection; it does not stop the controller or
     * change isModelPlaying.
     */
    public void resetToDefaultModel() {
        this.sendRawBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getActivity()));
        this.currentModelIndex = -1;
        this.modelAdapter.setSelectedPosition(this.currentModelIndex);
    }

    /**
     * Waits 100 ms, disconnects BLE and opens LaunchActivity with "from" set to the given value;
     * the sleep blocks the calling thread.
     */
    final void openLaunchActivity(int from) {
        try {
            Thread.sleep(100);
            this.bleManager.disconnect();
            Intent intent = new Intent(getActivity(), LaunchActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        FileLogger.logInfo(this.fragmentTag, "dalen...onItemClick()....position=" + position);
        if ( this.ignoreNextItemClick ) {
            this.ignoreNextItemClick = false;
            return;
        }
        if ( !(this.bleManager.getConnectionState() == 2) && !this.ignoreNextItemClick) {
            showSearchDialog();
            playType = 1;
            String deviceAddress = deviceInfo.getDeviceAddress();
            this.bleManager.connect(deviceAddress);
            return;
        }
        // Example: a tap at 10 200 ms after one accepted at 10 000 ms is dropped, and
        // lastClickTime is not updated for it.
        if ( System.currentTimeMillis() - this.lastClickTime < 500L ) {
            FileLogger.logInfo(this.fragmentTag, "dalen...点击时间间隔太短");
            return;
        }
        this.lastClickTime = System.currentTimeMillis();
        // A grid tap always ends climax mode, so the vibration start below always receives false
        // for its last argument.
        if (this.isClimaxActive) {
            FileLogger.logInfo(this.fragmentTag, "dalen...停止一键高潮");
            this.isClimaxActive = false;
            setOrgasmButtonNormal();
            this.intensitySeekBar.setEnabled(true);
        }
        // Tapping a different tile switches to it; tapping the tile that is already selected falls
        // through to the stop path below.
        if (!this.ignoreNextItemClick && position != this.currentModelIndex) {
            Log.e("点击下标播放", "=========" + position + "============" + this.currentModelIndex);
            // The mode being left gets its use record closed before currentModelIndex moves on.
            if ( -1 != this.currentModelIndex ) {
                new ZeroRecordToUseRecord(getActivity(),
                        1, this.application.modeList.get(this.currentModelIndex).getModeName(),
                        this.bombLevel).start();
            }
            this.currentModelIndex = position;
            // Notifications are enabled only on the move from stopped to playing, not on each
            // switch between modes.
            if (!this.isModelPlaying) {
                this.isModelPlaying = true;
                this.enableDataNotification(true);
            }
            this.massageController.startPlay(this.currentModelIndex, this.modelPlayMode);
            this.vibrationHelper.start(
                    this.deviceInfo.getDeviceId(), 1, true, true,
                    this.isClimaxActive);
            this.modelAdapter.setSelectedPosition(this.currentModelIndex);
            return;
        }

        // Stop path: bomb, use record, controller, device suspend, notifications, vibration and
        // highlight are all reset, leaving currentModelIndex at -1.
        stopBomb();
        if (this.currentModelIndex != -1) {
            int deviceType = 1;
            new ZeroRecordToUseRecord(getActivity(), deviceType,
                    this.application.modeList.get(this.currentModelIndex).getModeName(),
                    this.bombLevel).start();
        }
        this.currentModelIndex = -1;
        this.isModelPlaying = false;
        this.massageController.stop();
        this.sendRawBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getActivity()));
        this.enableDataNotification(false);
        this.vibrationHelper.stop();
        this.modelAdapter.setSelectedPosition(this.currentModelIndex);
        return;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View arg1, int position,
                                   long id) {
        this.ignoreNextItemClick = true;
        Intent myIntent = new Intent(getActivity(), ModelListActivity.class);
        myIntent.putExtra("position", position);
        startActivityForResult(myIntent, 1001);
        return false;
    }

    @Override
    public void onSelected(int index) {
        FileLogger.logInfo(fragmentTag, "dalen...dialogBombItemClick()....position=" + index);
        if (index == -1) {
            this.bombHintText.setVisibility(View.GONE);
            this.massageController.cancelBomb();
        } else {
            bombHintText.setVisibility(View.VISIBLE);
            int second = 0;
            // Seconds come from 15 * (index + 2): index 0 gives 30, 1 gives 45 and 2 gives 60.
            // Index 3 shows "?" in the hint and also runs 60 seconds.
            if ( 3 != index ) {
                second = 15 * (index + 1 + 1);
                bombHintText.setText(String.valueOf(second));
            } else {
                bombHintText.setText("?");
                second = 60;
            }
            if (this.isClimaxActive) {
                this.isClimaxActive = false;
                setOrgasmButtonNormal();
                this.intensitySeekBar.setEnabled(true);
                // Climax is ended the same way as turning it off with the button, resending or
                // resuming the mode, but no use record is closed and vibration keeps running.
                if (this.isModelPlaying) {
                    if (this.modelPlayMode == 0) {
                        this.sendCommand( application.modeList.get(currentModelIndex).getModeCmd() );
                    } else {
                        this.massageController.resumePlay(currentModelIndex);
                    }
                    this.modelAdapter.setSelectedPosition(this.currentModelIndex);
                }
            }
            this.massageController.startBomb(second);
        }
    }

    @Override
    public void playFirstMassage(int position) {
        FileLogger.logInfo(fragmentTag, "dalen.....playFirstMassageIndex()");
        currentModelIndex = position;
        ModeTwelveType mode_one = application.modeList.get(position);
        this.currentModeId = mode_one.getModeId();
        if (mode_one.getClassId() == 1) {
            this.bombLevel = 2;
        } else {
            this.bombLevel = 1;
        }
        modelAdapter.setSelectedPosition(currentModelIndex);
        new PlayFirstMassageRunnable(this, mode_one).start();
    }


    @Override
    public void playMassageIndex2(int currentIndex, int nextIndex) {
        FileLogger.logInfo(fragmentTag, "dalen....playMassageIndex()...currentIndex="
                + currentIndex + " currentIndex=" + currentIndex);
        getActivity().runOnUiThread(new PlayModeRunnable(this, currentIndex, nextIndex));

    }

    @Override
    public void playBomb2() {
        FileLogger.logInfo(fragmentTag, "dalen....playBomb()...");
        getActivity().runOnUiThread(new ResetPresetRunnable(this));
    }

    /**
     * Full stop used when the fragment's visibility changes and before the list screen opens: it
     * clears bomb and climax, closes any open use record, stops the controller, suspends the
     * device and disables notifications. Vibration is stopped by the callers that need it.
     */
    public void cancelPlayMassageAll2() {
        FileLogger.logInfo(fragmentTag, "dalen....cancelPlayMassageAll()");
        stopBomb();
        this.isClimaxActive = false;
        setOrgasmButtonNormal();
        this.intensitySeekBar.setEnabled(true);
        if ( currentModelIndex != -1 ) {
            int deviceType = 1;
            new ZeroRecordToUseRecord(getActivity(), deviceType,
                    application.modeList.get(currentModelIndex).getModeName(),
                    this.bombLevel).start();
        }
        currentModelIndex = -1;
        isModelPlaying = false;
        massageController.stop();
        modelAdapter.setSelectedPosition(currentModelIndex);
        sendRawBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getActivity()));
        enableDataNotification(false);
    }

    /**
     * Runs only when AppUtils.isChineseChina() returns true. Rows whose flag is "0" are copied
     * with just mode type, mode id, date and count before being serialised.
     */
    final void uploadOrgasmRecords() {
        if (!AppUtils.isChineseChina()) {
            return;
        }
        FileLogger.logInfo(fragmentTag, "dalen....upLoadOrgasmRecord()");
        List<OrgasmRecord> datas = new ArrayList<>();
        List<OrgasmRecord> orgasms = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);
        for (OrgasmRecord orgasmRecord : orgasms) {
            OrgasmRecord orgasm = new OrgasmRecord();
            orgasm.setMode_type(orgasmRecord.getMode_type());
            orgasm.setMode_id(orgasmRecord.getMode_id());
            orgasm.setOrgasm_date(orgasmRecord.getOrgasm_date());
            orgasm.setOrgasm_times(orgasmRecord.getOrgasm_times());
            datas.add(orgasm);
        }

        if (datas.size() != 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("device_type", com.milavia.utils.AppPreferences.getInstance(getActivity()).getDeviceId());
            params.put("device_id",  com.milavia.utils.AppPreferences.getInstance(getActivity()).getDeviceAddress());

            FileLogger.logInfo(fragmentTag, "dalen....上传高潮数据device_id;" + com.milavia.utils.AppPreferences.getInstance(getActivity()).getDeviceAddress());

            params.put("orgasmRecordList", datas);
            params.put("token", com.milavia.utils.AppPreferences.getInstance(getActivity()).getToken());
            Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                // The handler receives the queried rows, not the copies that were sent.
                ApiClient.uploadOrgasmRecordList(getActivity(), gson.toJson(params).toString(),
                        new OrgasmRecordResponseHandler(this, orgasms));
            }
        }
    }

    /**
     * Also gated on AppUtils.isChineseChina(); it reads use rows whose flag is "0" and shapes the
     * upload by the stored device id.
     */
    final void uploadUseRecords() {
        if (!AppUtils.isChineseChina()) {
            return;
        }
        FileLogger.logInfo(fragmentTag, "dalen....upLoadUseRecord()");
        List<PlaneUseRecord> planeUseRecords = null;
        List<UseRecord> useRecordList = null;

        List<UseRecord> useRecords = DataSupport.where("flag=?", "0").find(UseRecord.class);
        Log.e("记录========","=========="+useRecords.toString());

        // 设备类型 14~17 上传 PlaneUseRecord
        int newerDeviceTypeId = com.milavia.utils.AppPreferences.getInstance(getActivity()).getDeviceId();
        if ( newerDeviceTypeId == 14 || newerDeviceTypeId == 15 || newerDeviceTypeId == 16 || newerDeviceTypeId == 17 ) {
            planeUseRecords = new ArrayList<>();
            for (UseRecord useRecord : useRecords) {
                PlaneUseRecord units = new PlaneUseRecord();
                // Use time is end minus start; for example start 1000 and end 1600 give 600.
                units.setUse_time(useRecord.getEnd_time() - useRecord.getStart_time());
                units.setCutin_times(useRecord.getUse_times());
                units.setMode_id(useRecord.getMode_id());
                units.setS_time(useRecord.getStart_time());
                units.setE_time(useRecord.getEnd_time());
                // Only device id 16 sends its stored pressure count; ids 14, 15 and 17 send -1.
                if(newerDeviceTypeId== 16){
                    units.setG_times(useRecord.getgPressureNum());
                }else {
                    units.setG_times(-1);
                }
                planeUseRecords.add(units);
            }
            if ( planeUseRecords.size() != 0 ) {

            } else {
                return;
            }

        } else {
            // Other device ids send copies of seven fields of each use row.
            useRecordList = new ArrayList<>();
            for (UseRecord useRecord : useRecords) {
                com.milavia.db.UseRecord unit = new com.milavia.db.UseRecord();
                unit.setMode_type(useRecord.getMode_type());
                unit.setMode_id(useRecord.getMode_id());
                unit.setMode_name(useRecord.getMode_name());
                unit.setMode_way(useRecord.getMode_way());
                unit.setStart_time(useRecord.getStart_time());
                unit.setEnd_time(useRecord.getEnd_time());
                unit.setUse_times(useRecord.getUse_times());
                useRecordList.add(unit);
            }

            if ( useRecordList.size() == 0 ) {
                return;
            }

        }


        // Both shapes go under the same "userRecordList" key; the endpoint and the response
        // handler are picked by the same 14 to 17 check.
        Map<String, Object> params = new HashMap();
        params.put("device_type", com.milavia.utils.AppPreferences.getInstance(getActivity()).getDeviceId());
        params.put("device_id", com.milavia.utils.AppPreferences.getInstance(getActivity()).getDeviceAddress());
        if ( newerDeviceTypeId == 14 || newerDeviceTypeId == 15 || newerDeviceTypeId == 16 || newerDeviceTypeId == 17 ) {
            params.put("userRecordList", planeUseRecords);
        } else {
            params.put("userRecordList", useRecordList);
        }

        params.put("token", com.milavia.utils.AppPreferences.getInstance(getActivity()).getToken());
        Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            if ( newerDeviceTypeId == 14 || newerDeviceTypeId == 15 || newerDeviceTypeId == 16 || newerDeviceTypeId == 17 ) {
                ApiClient.uploadPlaneUseRecordList(getActivity(), gson.toJson(params).toString(),
                        new UseRecordResponseHandlerAlt(this, useRecords));
            } else {
                ApiClient.uploadUseRecordList(getActivity(), gson.toJson(params).toString(),
                        new UseRecordResponseHandler(this, useRecords));
            }
        }
    }

    /**
     * Closes the bomb dialog, hides the countdown hint and cancels the controller's bomb, in that
     * order.
     */
    final void stopBomb() {
        this.bombDialog.closeDialog();
        this.bombHintText.setVisibility(View.GONE);
        this.massageController.cancelBomb();
    }

    private void setOrgasmButtonActive() {
        this.orgasmButton.setBackground(getResources().getDrawable(R.mipmap.hb_massage_orgasm_select));
        this.orgasmText.setTextColor(getActivity().getResources().getColor(R.color.hb_fragment_massage_btn_text_pink));
    }

    final void setOrgasmButtonNormal() {
        this.orgasmButton.setBackground(getResources().getDrawable(R.drawable.hb_selector_massage_play_btn_climax));
        this.orgasmText.setTextColor(getActivity().getResources().getColor(R.color.hb_fragment_massage_btn_text_gay));
    }

    /**
     * Writes one directive to the fixed write characteristic and returns writeCharacteristic's
     * result.
     */
    boolean sendRawBytes(byte[] command) {
        return bleManager.writeCharacteristic(BleConstants.SERVICE_UUID, BleConstants.WRITE_UUID, command);
    }

    /**
     * Turns notifications on the notify characteristic on or off; incoming frames arrive through
     * onDataReceived.
     */
    void enableDataNotification(boolean enable) {
        FileLogger.logInfo(fragmentTag, "dalen...notificationRead()....开启监听蓝牙，陀螺仪或压力传感器数据;enable=" + enable);
        this.bleManager.setNotificationEnabled(BleConstants.SERVICE_UUID, BleConstants.NOTIFY_UUID, enable);
    }

    /**
     * Text commands go out on a new CommandSendThread, so the caller never waits on the write.
     */
    void sendCommand(String command) {
        FileLogger.logInfo(fragmentTag, "dalen...sendCommandToDevice()...cmd=" + command + " motorNum=" + deviceInfo.getMotorNum());
        new CommandSendThread(this, command).start();
    }

    private byte[] buildCommandBytes(int param1, int param2, String param3) {
        byte[] header = new byte[]{-73, (byte) (param1 & 255), (byte) (param2 & 255)};
        byte[] payload = param3.getBytes();
        byte[] result = new byte[payload.length + 3];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(payload, 0, result, header.length, payload.length);
        return result;
    }

    void showConnectDialog(String message) {
        // The dialog is shown before setContentView is called on its window, which swaps the
        // default dialog body for the custom layout. Touches outside do not dismiss it.
        AlertDialog dialog = (new AlertDialog.Builder(getActivity())).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
        DialogHorizontalView dialogView = (DialogHorizontalView) dialogWindow.findViewById(R.id.connect_dialog_view);
        dialogView.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
        ((TextView) dialogWindow.findViewById(R.id.connect_dialog_text)).setText(message);
        ((Button) dialogWindow.findViewById(R.id.connect_dialog_cancel)).setOnClickListener(new HorizontalDialogClickListener(this, dialogView, dialog));
        ((Button) dialogWindow.findViewById(R.id.connect_dialog_commit)).setOnClickListener(new MassageStopDialogListener(this, dialog));
    }

    final void showSearchDialog() {
        // Kept in the loadingDialog field rather than a local, so it stays reachable after this
        // method returns.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), R.string.plugin_launch_search_hint);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    final void showDisconnectDialog() {
        // Same construction as showConnectDialog, with the vertical layout and a fixed message.
        AlertDialog dialog = (new AlertDialog.Builder(getActivity())).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(R.layout.connect_hackbuteer_vertical_diaolg);
        DialogVerticalView dialogView = (DialogVerticalView) dialogWindow.findViewById(R.id.connect_dialog_vertical_view);
        dialogView.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_vertical_right, R.mipmap.connect_diaolg_vertical_middle);
        ((TextView) dialogWindow.findViewById(R.id.connect_dialog_vertical_text)).setText(R.string.hb_fragment_music_disconnect_one_high);
        ((Button) dialogWindow.findViewById(R.id.connect_dialog_vertical_cancel)).setOnClickListener(new VerticalDialogClickListener(this, dialogView, dialog));
        ((Button) dialogWindow.findViewById(R.id.connect_dialog_vertical_commit)).setOnClickListener(new MassageStopDialogListenerAlt(this, dialog));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        byte[] command = DirectiveBuilder.getInstance().buildResetBDirective(seekBar.getProgress());
        this.sendRawBytes(command);
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        byte[] command = DirectiveBuilder.getInstance().buildResetBDirective(progress);
        this.sendRawBytes(command);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView order = null;
        switch ( v.getId() ) {
            case R.id.hb_fragment_massage_play_btn_model:
                order = this.modelText;
                break;
            case R.id.hb_fragment_massage_play_btn_orgasm:
                order = this.orgasmText;
                break;
            case R.id.hb_fragment_massage_play_btn_bomb:
                order = this.bombText;
                break;
            case R.id.hb_fragment_massage_play_btn_list:
                order = this.listText;
                break;
            default:
        }
        if (event.getAction() == 0) {
            order.setTextColor(getActivity().getResources().getColor(R.color.hb_fragment_massage_btn_text_pink));
        } else if (event.getAction() == 1) {
            order.setTextColor(getActivity().getResources().getColor(R.color.hb_fragment_massage_btn_text_gay));
        }
        return false;
    }

    @Override
    public void onDataReceived(int currentState, int state, String deviceId, byte[] data) {
        this.getActivity().runOnUiThread(new  BluetoothStateRunnable(this, currentState, state, deviceId, data));
    }


    /**
     * Stores a frame only while the selected index is between 0 and 12. Byte 0 is not read; bytes
     * 1 to 4, or 1 to 5 for device 16, are, so shorter frames throw
     * ArrayIndexOutOfBoundsException.
     */
    void saveDeviceRecord(byte[] string) {
        if (currentModelIndex <= 12 && currentModelIndex >= 0) {

            String[] zeroComs = new String[string.length];
            for (int i = 0; i < string.length; i++) {
                // Each byte is masked to 0 to 255 and formatted as upper-case hex, e.g. -56
                // becomes 200, then "0xc8", then "0XC8", a form Integer.decode reads back.
                String hex = Integer.toHexString(string[i] & 0xFF);
                zeroComs[i] = "0x" + hex;
                zeroComs[i] = zeroComs[i].toUpperCase();
            }

            vibrationHelper.onDeviceData(zeroComs);
            if ( this.deviceInfo.getDeviceId() == 16 ) {
                int pressure1 = Integer.decode(zeroComs[1]);
                int pressure2 = Integer.decode(zeroComs[2]);
                int s_pressure1 = Integer.decode(zeroComs[3]);
                int s_pressure2 = Integer.decode(zeroComs[4]);
                int gyro_motor_Num = Integer.decode(zeroComs[5]);
                // Values over 127 have 255 subtracted, so 200 is stored as -55.
                if ( gyro_motor_Num > 127 ) {
                    gyro_motor_Num -= 255;
                }
                GZeroRecord zeroRecord = new GZeroRecord();
                zeroRecord.setDeviceId("" + AppPreferences.getInstance(getActivity()).getDeviceId());
                // Start date is in whole seconds since the epoch.
                zeroRecord.setStartDate(new Date().getTime() / 1000);
                zeroRecord.setPressure1(pressure1);
                zeroRecord.setPressure2(pressure2);
                zeroRecord.setS_pressure1(s_pressure1);
                zeroRecord.setS_pressure2(s_pressure2);
                zeroRecord.setGyro_motor_Num(gyro_motor_Num);
                zeroRecord.setModeId(currentModeId);
                zeroRecord.save();
            } else {
                int deviceValue = Integer.decode(zeroComs[1]);
                int timesValue = Integer.decode(zeroComs[2]);
                int durationValue = Integer.decode(zeroComs[3]);
                int intensityValue = Integer.decode(zeroComs[4]);
                ZeroRecord zeroRecord = new ZeroRecord();
                zeroRecord.setDeviceId("" + AppPreferences.getInstance(getActivity()).getDeviceId());
                zeroRecord.setStartDate(new Date().getTime() / 1000);
                // The three gyro axes subtract 255 and then 1 more, so 200 becomes -56. The count
                // value below only subtracts 255, so 200 becomes -55.
                if (deviceValue > 127) {
                    deviceValue -= 255;
                    deviceValue--;
                }
                zeroRecord.setGyroX(deviceValue);
                if (timesValue > 127) {
                    timesValue -= 255;
                    timesValue--;
                }
                zeroRecord.setGyroY(timesValue);
                if (durationValue > 127) {
                    durationValue -= 255;
                    durationValue--;
                }
                zeroRecord.setGyroZ(durationValue);
                if (intensityValue > 127) {
                    intensityValue -= 255;
                }
                zeroRecord.setGyrosNum(intensityValue);
                zeroRecord.setModeId(currentModeId);
                zeroRecord.save();
            }
        }
    }

    PlayDataCallback playDataCallback;

    public void setPlayDataCallback(PlayDataCallback callback) {
        this.playDataCallback = callback;
    }

    public interface PlayDataCallback {
        void onDataReceived(int state, int param1, String param2, byte[] param3);
    }


}
