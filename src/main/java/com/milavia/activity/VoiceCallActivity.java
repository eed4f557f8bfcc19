/*
 * Runs one voice-call screen over the Hyphenate call manager and, during the call, drives a paired
 * Bluetooth LE device, shows mode and gift panels, and reports charges and usage to the server.
 * onCreate reads the peer from the intent, fills the name and avatar from the application's cached
 * chat records, registers a call-state listener and starts the server-time, gift-list and (for
 * incoming calls) tips requests. onResume attaches the chat message listener and the device data
 * listener, and onStop removes the chat listener again. Device writes all go through sendBytes,
 * and sendCommandSequence pushes a '|'-separated mode command as a fixed series of directives.
 * hangUp acts once per call while the static isInCall flag is true: it submits the fee, writes the
 * suspendTemporaryMode2 directive, saves the call record and finishes, and onDestroy then starts a
 * use-record conversion and uploads use, orgasm and call records.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.GiftGridAdapter;
import com.milavia.adapter.ModeGridAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.bean.ModeType;
import com.milavia.beans.PlaneUseRecord;
import com.milavia.beans.SendModeBean;
import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.GZeroRecord;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.db.ZeroRecord;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.dialog.PayPromptDialog;
import com.milavia.fragment.HBMassageFragment;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.ChatSender;
import com.milavia.utils.FileLogger;
import com.milavia.utils.JsonUtils;
import com.milavia.utils.NetworkUtil;
import com.milavia.views.DialogHorizontalView;
import com.milavia.views.RoundedImageView;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import org.litepal.crud.DataSupport;

/**
 * Extends CallActivity and reads or writes its callingState, ringtone, audioManager, soundPool,
 * callStateListener, toChatUsername and callDurationText. Clicks from the views wired in bindViews
 * and initOperatePopup all arrive in onClick, and device data arrives through
 * BleManager.DeviceDataListener. Many fields are package-private because helper listeners and
 * tasks are built with this activity and share its state.
 */
public class VoiceCallActivity extends CallActivity implements View.OnClickListener, BleManager.DeviceDataListener {
    private static final String TAG = "VoiceCallActivity";

    /**
     * Request codes switched on in onActivityResult: REQUEST_ACCEPT_COMMAND reads an "isAgree"
     * boolean extra, REQUEST_CONNECT_BLUETOOTH reads no extras, and REQUEST_SEND_MODE reads "cmd"
     * and "cmd_name" extras.
     */
    private static final int REQUEST_ACCEPT_COMMAND = 1;
    private static final int REQUEST_CONNECT_BLUETOOTH = 2;
    private static final int REQUEST_SEND_MODE = 3;

    /**
     * Set true in onCreate and false in hangUp and onDestroy. hangUp does nothing while it is
     * false and submitCallFee returns early, so the fee and hang-up steps run at most once per
     * call. Being static, one value is shared by every instance of this activity.
     */
    public static boolean isInCall;

    private RoundedImageView avatarImage;
    private TextView nickText;
    TextView callStateText;
    TextView msgText;
    TextView callPromptText;
    LinearLayout operateBar;
    private ImageView operateButton;
    private View operateLayout;
    View comingCallLayout;
    private View bottomLayout;
    ImageView hangUpButton;
    TextView shakeText;
    ImageView shakeImage;
    TextView forbidPromptText;

    private GridView modeGrid;
    ArrayList<SendModeBean> modeList;
    ViewPager giftPager;
    private LinearLayout giftPointsLayout;
    private TextView modeGiftText;
    ImageView giftAnimView;
    int interval;
    long startTimeMillis = -1L;
    boolean callAnswered;
    /**
     * Set from the "isAgree" result, and also set true when a stored mode is replayed after the
     * Bluetooth connection returns.
     */
    boolean commandAccepted;
    boolean shakeOn;
    /**
     * A '|'-separated mode command kept for replay by sendCommandSequence. While it is null or
     * empty, the shake item does nothing and a Bluetooth reconnection only writes the
     * suspendTemporaryMode2 directive.
     */
    String shakeMode;
    /**
     * Shown in msgText after a reconnection and passed to ZeroRecordToUseRecord in onDestroy. The
     * local variable of the same name in the REQUEST_SEND_MODE case is separate and does not
     * change this field.
     */
    String modeName = "";
    String avatarUrl = "";
    private String pendingValue;
    private String defaultModeId = "0";

    /**
     * Created during construction on the UI thread, so tasks posted to it run on the UI thread;
     * used to run ReturnToCallTask one second after answering.
     */
    Handler handler = new Handler();
    /**
     * Set true by hangUp after the device and sound have been stopped.
     */
    boolean hungUp = false;
    // 是否已扣费
    boolean flagF;
    private boolean flagFOn = true;

    /**
     * -1 means no server record id is known; submitCallFee adds an "id" field only when this is 0
     * or more.
     */
    int recordId = -1;
    String chatUsername;
    boolean comingCall;
    boolean versionChecked;
    int checkVersionTime;
    boolean isCallDisconnect;
    // 来电提示
    private String prompt;
    int defaultInterval = 3;
    private int defaultCount = 10;

    ConfirmDialog callDialog;
    long callDurationMillis;
    int counterY;
    int counterA;

    private TextView speakerText;
    AlertDialog linkDialog;
    PopupWindow operatePopup;
    boolean flagA;
    boolean flagB;
    boolean flagT;
    /**
     * When true, submitCallFee sends nothing; onCreate resets it to false for each new screen.
     */
    boolean chargeDisabled;
    /**
     * Starts true. While true, a tap on the speaker item calls openSpeaker and clears the flag;
     * while false, it calls closeSpeaker and sets the flag again.
     */
    boolean speakOn = true;

    private PlayMusicApplication application;
    private ImageView speakerImage;

    private List<String> modeClassNames = null;
    private Map<String, List<ModeType>> modesByClass = null;

    Chronometer callChronometer;
    /**
     * Filled by loadSendModes with the default modes whose classId is 2 or 6; group35Modes holds
     * those with classId 3 or 5.
     */
    private ArrayList<SendModeBean> group26Modes;
    ArrayList<SendModeBean> group35Modes;
    BleManager deviceManager;
    AppPreferences userInfo;

    /**
     * Sent as the "time" field by submitCallFee, which refuses to submit while this is below 1000.
     */
    int callSeconds;
    /**
     * Sent as the "unicom" field of the fee request and reset to 0 in onCreate.
     */
    int unicom;
    /**
     * The sound stream id that hangUp passes to soundPool.stop.
     */
    int streamId;

    /**
     * Created by startTimer and cancelled and set to null by both hangUp and onDestroy, so the
     * second of these cleanups finds null and skips the cancel.
     */
    Timer timer;
    private boolean modeSentOn = true;

    /**
     * Built with this activity at construction time; onResume adds it to the Hyphenate chat
     * manager and onStop removes it, so it only receives messages between those two callbacks.
     */
    EMMessageListener messageListener = new CmdMessageListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The peer id goes into both the inherited toChatUsername and chatUsername; comingCall
        // selects the incoming or outgoing layout further down.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        chargeDisabled = false;
        toChatUsername = chatUsername = intent.getStringExtra("toChatUsername");
        comingCall = intent.getBooleanExtra("isComingCall", false);
        // prompt is read before bindViews runs, because bindViews copies it into callPromptText
        // when it is non-null.
        prompt = intent.getStringExtra("prompt");
        // The "interval" extra defaults to 3 when the intent does not carry it.
        interval = intent.getIntExtra("interval", 3);
        setContentView(R.layout.activity_voice_call);
        // isInCall goes true before any view exists, so hangUp and submitCallFee work from the
        // first click onward.
        isInCall = true;
        userInfo = AppPreferences.getInstance(this);
        deviceManager = BleManager.getInstance();
        commandAccepted = false;
        application = PlayMusicApplication.getInstance();
        modeList = new ArrayList<>();
        group26Modes = new ArrayList<>();
        group35Modes = new ArrayList<>();
        // bindViews must follow the assignment of application, because it reads
        // application.appConfig. It must also come before the record loop, which writes to
        // nickText and avatarImage.
        bindViews();
        // Each activity instance gets a fresh random call id.
        callId = UUID.randomUUID().toString();
        boolean recordNotFound = true;
        // The first cached chat record whose uid matches the peer supplies the nickname (the peer
        // id is used when the nickname is empty) and the avatar URL. Sex 1 picks the
        // default_dvatar_g image for placeholder, error and no-URL cases, and any other value
        // picks default_dvatar_b.
        List<ChatMessageRecord> chatMessageRecords = application.getChatRecords();
        if (chatMessageRecords != null) {
            for (int i = 0; i < chatMessageRecords.size(); i++) {
                ChatMessageRecord chatMessageRecord = chatMessageRecords.get(i);
                if (chatMessageRecord.getUid().equals(chatUsername)) {
                    recordNotFound = false;
                    avatarUrl = chatMessageRecord.getHead_img();
                    if (!TextUtils.isEmpty(chatMessageRecord.getNickname())) {
                        nickText.setText(chatMessageRecord.getNickname());
                    } else {
                        nickText.setText(chatUsername);
                    }
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        Picasso.with(this).load(avatarUrl).placeholder(chatMessageRecord.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b).error(chatMessageRecord.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b).fit().into(avatarImage);
                    } else {
                        avatarImage.setImageResource(chatMessageRecord.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b);
                    }
                    break;
                }
            }
        }
        // When the list is null or has no match, the peer id and the default_dvatar_g image are
        // shown.
        if (recordNotFound) {
            nickText.setText(chatUsername);
            avatarImage.setImageResource(R.mipmap.default_dvatar_g);
        }
        // The call-state listener is registered before the incoming or outgoing UI is set up.
        registerCallListener();
        // An incoming call shows the answer and refuse buttons, hides hang-up and the operate bar,
        // and puts audio in ringtone mode on the speaker. The ringtone is stored in the inherited
        // field so the refuse and answer handlers can stop it.
        if (comingCall) { // 来电话
            comingCallLayout.setVisibility(View.VISIBLE);
            hangUpButton.setVisibility(View.GONE);
            operateBar.setVisibility(View.GONE);
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            ringtone = RingtoneManager.getRingtone(this, ringUri);
            fetchFacetimeTips();
        } else {
            // An outgoing call shows only the hang-up button and the "calling" text until the call
            // connects.
            hangUpButton.setVisibility(View.VISIBLE);
            operateBar.setVisibility(View.GONE);
            comingCallLayout.setVisibility(View.GONE);
            callStateText.setText(getResources().getString(R.string.chat_audio_calling));
        }

        // recordId is reset so the first fee submission carries no "id" field.
        unicom = 0;
        recordId = -1;
        // The three requests run without waiting for one another, and each result comes back
        // through a callback bound to this activity.
        fetchServerTime();
        initGiftPager();
        loadSendModes();
    }

    /**
     * Asks Hyphenate to place a voice call to chatUsername. If the service is not ready, the
     * exception is caught and a toast is shown, and the screen stays open with no call placed.
     */
    final void makeCall() {
        try {
            EMClient.getInstance().callManager().makeVoiceCall(chatUsername);
        } catch (EMServiceNotReadyException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.Is_not_yet_connected_to_the_server), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Assigns a new Timer to the field. The task first runs one second after this call and then
     * every second, on the Timer's own thread rather than the UI thread.
     */
    final void startTimer() {
        timer = new Timer();
        timer.schedule(new VoiceCallTimerTask(this), 1000, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is logged with its request and result codes before being dispatched.
        FileLogger.logInfo(TAG, "robin....onActivityResult()..resultCode=" + resultCode + " requestCode=" + requestCode);
        switch (requestCode) {
            // A null data intent leaves commandAccepted unchanged. If the peer's commands are
            // accepted but the device is not connected, the disconnect dialog is shown.
            case REQUEST_ACCEPT_COMMAND:
                if (data != null) {
                    commandAccepted = data.getBooleanExtra("isAgree", false);
                    if (commandAccepted) {
                        FileLogger.logInfo(TAG, "robin..onActivityResult().同意接收指令");
                        if (deviceManager.getConnectionState() != BluetoothGatt.STATE_CONNECTED) {
                            showDisconnectDialog();
                        }
                    } else {
                        commandAccepted = false;
                        FileLogger.logInfo(TAG, "robin..onActivityResult().拒绝接收指令");
                    }
                }
                break;
            // This case runs whatever the result code is, and acts only if the device is now
            // connected. It first sends this user's uid, motor count, device name, nickname and
            // sex to the peer over chat.
            case REQUEST_CONNECT_BLUETOOTH:
                FileLogger.logInfo(TAG, "robin....连接蓝牙返回");
                if (deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
                    String uid = userInfo.getUid();
                    String motorNum = userInfo.getMotorNum() + "";
                    String nickname = userInfo.getNickname();
                    String sex = userInfo.getSex() + "";
                    String bleName = userInfo.getDeviceName();
                    ChatSender.sendInfo(chatUsername, "用户信息", uid, motorNum, bleName, nickname, sex);
                    // Replays the stored mode and marks shaking as on, which is why the label
                    // switches to the "off" wording. sendCommandSequence retries each write on
                    // this UI thread for as long as the device stays connected.
                    if (shakeMode != null && !"".equals(shakeMode)) {
                        msgText.setText(getString(R.string.receive_mode) + " " + modeName);
                        shakeText.setText(getResources().getString(R.string.call_operate_shake_off));
                        shakeImage.setImageResource(R.mipmap.call_shake);
                        shakeOn = true;
                        sendCommandSequence(shakeMode);
                        commandAccepted = true;
                    } else {
                        sendBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
                    }
                }
                break;
            // Shows the chosen mode's name, then forwards the name and command to the peer
            // together with this user's profile fields.
            case REQUEST_SEND_MODE:
                if (data != null) {
                    FileLogger.logInfo(TAG, "robin....name=" + data.getStringExtra("cmd_name") + " cmd=" + data.getStringExtra("cmd"));
                    String modeCommand = data
                            .getStringExtra("cmd");
                    String modeName = data
                            .getStringExtra("cmd_name");
                    msgText.setText(getString(R.string.mode_msg) + modeName + " " + getString(R.string.send_mode_end));
                    String curUid = userInfo.getUid();
                    String motorNum = userInfo.getMotorNum() + "";
                    String nickname = userInfo.getNickname();
                    String sex = userInfo.getSex() + "";
                    String bleName = userInfo.getDeviceName();
                    ChatSender.sendMode(chatUsername, modeName, modeCommand, curUid, motorNum, bleName, nickname, sex);
                    modeSentOn = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: it re-adds the chat listener and makes this activity the device
        // data listener again.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        deviceManager.setDataListener(this);
        // When connected, writes the schedule start directive with argument 1, sleeps 100 ms on
        // the UI thread, then writes the matching schedule end directive. Write results are not
        // checked here.
        if (deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
            try {
                sendBytes(DirectiveBuilder.getInstance().buildScheduleStartDirective(1));
                Thread.sleep(100);
                sendBytes(DirectiveBuilder.getInstance().buildScheduleEndDirective(1));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        // Runs whenever the screen stops, whether or not the call has ended. It removes the chat
        // listener and writes the suspendTemporaryMode2 directive once, without checking the
        // result.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        sendBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears isInCall even when hangUp never ran, and cancels the timer if hangUp did not
        // already do so.
        super.onDestroy();
        isInCall = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        FileLogger.logError(TAG, "robin..VoiceCallActivity....onDestroy()");
        // The conversion starts with device type argument 4 and the current modeName before the
        // uploads. uploadUseRecords and uploadOrgasmRecords return early outside the Chinese-China
        // locale, and uploadCallInfo uploads only inside it.
        new ZeroRecordToUseRecord(this, 4, modeName).start();
        uploadUseRecords();
        uploadOrgasmRecords();
        uploadCallInfo();
    }

    private void bindViews() {
        // Looks up views in activity_voice_call and sends their clicks to onClick. It reads prompt
        // and application.appConfig, so onCreate has to set both before calling it.
        giftAnimView = (ImageView) findViewById(R.id.imgGiftAnim);
        findViewById(R.id.imgBack).setOnClickListener(this);

        forbidPromptText = (TextView) findViewById(R.id.tvForbidPrompt);


        avatarImage = (RoundedImageView) findViewById(R.id.swing_card);
        nickText = (TextView) findViewById(R.id.tv_nick);
        callStateText = (TextView) findViewById(R.id.tv_call_state);
        msgText = (TextView) findViewById(R.id.tvMsg);
        callPromptText = (TextView) findViewById(R.id.tvCallPrompt);
        if (prompt != null) {
            callPromptText.setText(prompt);
        }

        callChronometer = (Chronometer) findViewById(R.id.chronometer);
        // The tick listener is attached here, but the chronometer is started elsewhere; hangUp
        // stops it.
        callChronometer.setOnChronometerTickListener(new CallTickListener(this));

        hangUpButton = (ImageView) findViewById(R.id.lay_call_hang_up);
        hangUpButton.setOnClickListener(this);

        operateBar = (LinearLayout) findViewById(R.id.layVoiceBar);
        findViewById(R.id.imgSendMode).setOnClickListener(this);
        operateLayout = findViewById(R.id.layOperate);
        operateButton = (ImageView) findViewById(R.id.imgOperate);
        operateButton.setOnClickListener(this);
        findViewById(R.id.root_layout).setOnClickListener(this);

        comingCallLayout = findViewById(R.id.ll_coming_call);
        findViewById(R.id.btn_refuse_call).setOnClickListener(this);
        findViewById(R.id.btn_answer_call).setOnClickListener(this);
        findViewById(R.id.layModeGift).setOnClickListener(this);
        findViewById(R.id.layPay).setOnClickListener(this);
        bottomLayout = findViewById(R.id.layBottom);
        modeGrid = (GridView) findViewById(R.id.gridMode);
        giftPager = (ViewPager) findViewById(R.id.vGiftPager);
        giftPointsLayout = (LinearLayout) findViewById(R.id.giftLayPoints);
        modeGiftText = (TextView) findViewById(R.id.tvModeGift);
        // When giftHidden is 1, the gift entry and the mode/gift switch are hidden and imgGift
        // gets no click listener, so the gift panel cannot be opened from that button.
        if (application.appConfig.giftHidden == 1) {
            findViewById(R.id.layGift).setVisibility(View.INVISIBLE);
            findViewById(R.id.layModeGiftBottom).setVisibility(View.GONE);
        } else {
            findViewById(R.id.imgGift).setOnClickListener(this);
        }
        // The popup is built last because its shake and speaker views are assigned to fields that
        // onClick and onActivityResult use.
        initOperatePopup();
    }

    private void initOperatePopup() {
        // Inflates the operate menu once, with no parent. Its exit, speaker and shake items share
        // onClick with the main screen, so their ids are handled there too.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_call_operate, null);
        speakerText = (TextView) contentView.findViewById(R.id.tvSpeaker);
        shakeText = (TextView) contentView.findViewById(R.id.tvShake);
        shakeImage = (ImageView) contentView.findViewById(R.id.imgShake);
        speakerImage = (ImageView) contentView.findViewById(R.id.imgSpeaker);
        contentView.findViewById(R.id.layExit).setOnClickListener(this);
        contentView.findViewById(R.id.laySpeak).setOnClickListener(this);
        contentView.findViewById(R.id.layShake).setOnClickListener(this);
        // The width comes from call_operate_wid, the same dimension onClick uses to centre the
        // popup under operateLayout.
        operatePopup = new PopupWindow(contentView,
                (int) getResources().getDimension(R.dimen.call_operate_wid), LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with a transparent background drawable, lets
        // a touch outside close the popup.
        operatePopup.setFocusable(true);
        operatePopup.setOutsideTouchable(true);
        operatePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        operatePopup.setOnDismissListener(new PopupDismissListener7(this));
        operatePopup.setTouchInterceptor(new PopupTouchListener3(this));
    }

    private void fetchFacetimeTips() {
        // Sends the token and type 0 as one JSON string in the single "jsonData" form field;
        // TipsCallback handles the reply. onCreate calls this only for incoming calls.
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("token", userInfo.getToken());
        jsonParams.put("type", 0);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(jsonParams).toString());
        // 来电提示数据
        String url = "https://api.app.example/api.php?m=feeling&a=getUserFacetimeTips";
        ApiClient.post(this, url, params, new TipsCallback(this));
    }

    /**
     * 获取服务器当前时间
     */
    private void fetchServerTime() {
        // Uses the same "jsonData" form format as the other posts, with only the token;
        // ServerTimeCallback3 receives the reply.
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("token", userInfo.getToken());
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(jsonParams).toString());
        // 服务器时间
        String url = "https://api.app.example/api.php?m=feeling&a=getServerTime";
        ApiClient.post(this, url, params, new ServerTimeCallback3(this));
    }

    void submitCallFee(boolean hasTimer, int sendCommand) {
        // Sends at most one charge per screen. It returns without sending when charging is
        // disabled, the call is no longer active, a charge was already submitted, or callSeconds
        // is below 1000. For example, callSeconds 999 sends nothing, while 1000 with no earlier
        // submission goes through.
        if (chargeDisabled || !isInCall || flagF || callSeconds < 1000) {
            FileLogger.logError("", "robin....提交费用，余额不足");
            return;
        }
        // flagF is set before the request is built, so a second call made while the request is
        // still in flight also returns early.
        flagF = true;
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("token", userInfo.getToken());
        jsonParams.put("uid", chatUsername); // 好友的ID
        jsonParams.put("unicom", unicom);
        jsonParams.put("time", callSeconds);
        int type = 0;
        jsonParams.put("type", type);
        // For example, an incoming call that this user hangs up is sent as direction 1 with "shut"
        // 0.
        int direction = comingCall ? 1 : 0; // 1为来电，0为去电
        jsonParams.put("direction", direction);
        if (recordId >= 0) {
            jsonParams.put("id", recordId);
        }
        // hangUp always passes hasTimer true, so "shut" is present there: 0 when this user hung
        // up, 1 when the peer refused the call or the end came from elsewhere.
        if (hasTimer) {
            jsonParams.put("shut", sendCommand);
        }
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(jsonParams).toString());
        // token is left out of the log
        Map<String, Object> logParams = new HashMap<>(jsonParams);
        logParams.remove("token");
        FileLogger.logError("", "robin....提交费用str=" + gson.toJson(logParams).toString());
        // 通话时间计费
        String url = "https://api.app.example/api.php?m=feeling&a=recordUserFacetime";
        // VoiceCallFeeHandler receives the charge response.
        ApiClient.post(this, url, params, new VoiceCallFeeHandler(this));
    }

    /**
     * 加载送出的模式列表
     */

    private void loadSendModes() {
        // Picks the bundled default-mode JSON string: default_mode_list when the stored motor
        // count is 3, and default_mode_iv_list otherwise.
        String defaultModes = "";
        // 使用默认按钮模式
        if (userInfo.getMotorNum() == 3) { // 三马达
            defaultModes = getResources().getString(R.string.default_mode_list);
        } else {
            defaultModes = getResources().getString(R.string.default_mode_iv_list);
        }
        List<ModeType> modeTypes = JsonUtils.parseList(defaultModes, ModeType.class);
        // Each entry is checked against three separate rules, so one entry can land in a class
        // group and also in the grid.
        for (int j = 0; j < modeTypes.size(); j++) {
            ModeType modeType = modeTypes.get(j);
            if (modeType.classId == 2 || modeType.classId == 6) {
                SendModeBean sendModeBean = new SendModeBean();
                sendModeBean.setCmdName(modeType.modeName);
                sendModeBean.setCmd(modeType.modeCommand);
                group26Modes.add(sendModeBean);
            }
            if (modeType.classId == 3 || modeType.classId == 5) {
                SendModeBean sendModeBean = new SendModeBean();
                sendModeBean.setCmdName(modeType.modeName);
                sendModeBean.setCmd(modeType.modeCommand);
                group35Modes.add(sendModeBean);
            }
            // Only entries at positions 6, 11, 16, 21 and 26 go into the grid, with every run of
            // digits removed from the name, so a name like "Pulse 12" becomes "Pulse ". Positions
            // past the end of the list are simply never reached.
            if (j == 6 || j == 11 || j == 16 || j == 21 || j == 26) {
                SendModeBean sendModeBean = new SendModeBean();
                String modeTypeName = modeType.modeName;
                sendModeBean.setCmdName(modeTypeName.replaceAll("\\d+", ""));
                sendModeBean.setCmd(modeType.modeCommand);
                modeList.add(sendModeBean);
            }
        }
        // The fixed entries are inserted at 0, 4 and 5. add(4) needs at least four items already
        // in modeList, which means the JSON must supply at least positions 6, 11 and 16, or add
        // throws IndexOutOfBoundsException. With all five positions present, the grid order is
        // weak, p6, p11, p16, strong, the built-in command entry, p21, p26.
        SendModeBean sendModeBean = new SendModeBean();
        sendModeBean.setCmdName(getString(R.string.massage_weak));
        sendModeBean.setIndex(10);
        modeList.add(0, sendModeBean);

        sendModeBean = new SendModeBean();
        sendModeBean.setCmdName(getString(R.string.massage_strong));
        sendModeBean.setIndex(11);
        modeList.add(4, sendModeBean);

        sendModeBean = new SendModeBean();
        sendModeBean.setCmdName(getString(R.string.massage_gaocao));
        sendModeBean
                .setCmd("70FF70FF70FF0070FF70FF70FF25|70FF70FF70FF50070FF70FF70FF75|70FF70FF70FF100070FF70FF70FF125|70FF70FF70FF150070FF70FF70FF175|70FF70FF70FF200070FF70FF70FF225|");
        sendModeBean.setIndex(0);
        modeList.add(5, sendModeBean);
        int len = modeList.size();
        // Gives each cell its border drawable by position. For eight items, 0 gets top, 1 to 3 get
        // top_left, 4 gets top_bottom, and 5 to 7 get top_left_bottom. A ninth item at 8 would get
        // top, since 8 % 4 is 0.
        for (int i = 0; i < len; i++) {
            SendModeBean bean = modeList.get(i);
            if (i == 4) {
                bean.setRes(R.drawable.gridview_line_stroke_top_bottom);
            } else {
                if (i % 4 == 0) {
                    bean.setRes(R.drawable.gridview_line_stroke_top);
                } else {
                    if (i > 4) {
                        bean.setRes(R.drawable.gridview_line_stroke_top_left_bottom);
                    } else {
                        bean.setRes(R.drawable.gridview_line_stroke_top_left);
                    }
                }
            }
        }
        ModeGridAdapter modeGridAdapter = new ModeGridAdapter(this, modeList);
        modeGrid.setAdapter(modeGridAdapter);
        modeGrid.setOnItemClickListener(new VoiceCallModeClickListener(this));
    }

    private void initGiftPager() {
        // mList is handed to GiftListHandler3 while still empty, for the gift list request with
        // place 2. The page-change listener is attached at once, before any page exists.
        final ArrayList<GiftBean> mList = new ArrayList<>();
        // 加载填充ViewPager的数据
        Map<String, Object> params = new HashMap<>();
        AppPreferences userInfo = AppPreferences.getInstance(this);
        params.put("token", userInfo.getToken());
        params.put("place", 2);
        Gson gson = new Gson();
        ApiClient.getGiftList(this, gson.toJson(params).toString(), new GiftListHandler3(this, mList));
        giftPager.addOnPageChangeListener(new VoicePageChangeListener(this));
    }

    /**
     * Marks the dot at positon as selected and all others as normal. A position outside the range
     * leaves every dot normal.
     */
    void selectPageIndicator(int positon) {
        for (int i = 0; i < giftPointsLayout.getChildCount(); i++) {
            ImageView im = (ImageView) giftPointsLayout.getChildAt(i);
            if (i == positon) {
                im.setImageResource(R.drawable.shape_gift_point_select);
            } else {
                im.setImageResource(R.drawable.shape_gift_point_normal);
            }
        }
    }

    /**
     * Removes old dots first, so repeated calls do not stack. It adds size square dots of
     * gift_point size, each with a 10 px left margin, with the first selected. A size of 0 leaves
     * the row empty.
     */
    final void createPageIndicators(int size) {
        giftPointsLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView indicator = new ImageView(this);
            if (i == 0) {
                indicator.setImageResource(R.drawable.shape_gift_point_select);
            } else {
                indicator.setImageResource(R.drawable.shape_gift_point_normal);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.gift_point),
                    (int) getResources().getDimension(R.dimen.gift_point));
            lp.setMargins(10, 0, 0, 0);
            indicator.setLayoutParams(lp);
            giftPointsLayout.addView(indicator);
        }
    }

    /**
     * Inflates one gift grid page. Its item-click listener is given both this activity and the
     * page's own adapter.
     */
    View buildGiftPage(ArrayList<GiftBean> data) {
        View giftPage = View.inflate(this, R.layout.act_grid, null);
        GridView gv = (GridView) giftPage.findViewById(R.id.gridView1);
        GiftGridAdapter giftGridViewAdapter = new GiftGridAdapter(this, data);
        gv.setAdapter(giftGridViewAdapter);
        gv.setOnItemClickListener(new GiftItemClickListener5(this, giftGridViewAdapter));
        return giftPage;
    }

    final void showPayDialog() {
        // PayDialogChoiceListener handles the user's choice in this prompt.
        PayPromptDialog dialog = new PayPromptDialog(this, R.style.dialog, getString(R.string.call_need_pay));
        dialog.setListener(new PayDialogChoiceListener(this));
        dialog.show();
    }

    void sendGift(GiftBean item) {
        // The gift image loads and the outgoing animation starts before the request is sent, so
        // the animation plays whatever the server answers.
        Picasso.with(VoiceCallActivity.this).load(item.getUrl()).into(giftAnimView);
        playGiftAnimationOut();
        // 发送礼物
        Map<String, Object> params = new HashMap<String, Object>();
        AppPreferences userPrefs = AppPreferences.getInstance(this);
        params.put("token", userPrefs.getToken());
        // 礼物ID
        params.put("gift_id", item.getUid());
        // 聊天好友的ID
        params.put("uid", chatUsername);
        Gson gson = new Gson();
        // The request carries the token, the gift id taken from item.getUid and the peer id;
        // GiftSendHandler is given the item for the reply.
        ApiClient.sendGift(this, gson.toJson(params).toString(), new GiftSendHandler(this, item));
    }

    /**
     * Posts the token, content, peer uid and type in the "jsonData" field; LogResponseHandler3
     * receives the reply.
     */
    void sendUserMessage(String content, int type) {
        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("token", userInfo.getToken());
        jsonParams.put("content", content);
        jsonParams.put("uid", chatUsername);
        jsonParams.put("type", type);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(jsonParams).toString());
        String url = "https://api.app.example/api.php?m=feeling&a=addUserMsg";
        ApiClient.post(this, url, params, new LogResponseHandler3(this));
    }

    final void showLinkDialog(String sex, String peerSex, String url) {
        // At most one link-request dialog is shown at a time. A new one is built only when none
        // exists yet or the previous one is no longer showing.
        if (linkDialog == null || !linkDialog.isShowing()) {
            linkDialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView because an AlertDialog installs its own content
            // when first shown, which would replace a layout set earlier.
            linkDialog.show();
            linkDialog.setCanceledOnTouchOutside(false);
            Window dialogView = linkDialog.getWindow();
            dialogView.setContentView(R.layout.link_userdiaolg);
            DialogHorizontalView dv = (DialogHorizontalView) dialogView.findViewById(R.id.connect_dialog_view);
            // A sex string of "1" selects default_dvatar_g for that side, and any other value
            // selects default_dvatar_b; a null sex or peerSex throws here.
            dv.setImageResource(sex.equals("1") ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b, peerSex.equals("1") ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b, R.mipmap.link_on);
            ((TextView) dialogView.findViewById(R.id.connect_dialog_text)).setText(R.string.Remote_request);
            // 取消按钮
            ((Button) dialogView.findViewById(R.id.connect_dialog_cancel)).setOnClickListener(new RejectClickListener2(this, dv));
            // 确定按钮
            ((Button) dialogView.findViewById(R.id.connect_dialog_commit)).setOnClickListener(new AcceptClickListener2(this, dv));
        }
    }

    /**
     * No single-instance check here, so each call creates and shows another dialog. As in
     * showLinkDialog, show() runs before the layout is set.
     */
    final void showDisconnectDialog() {
        AlertDialog dg = new AlertDialog.Builder(this).create();
        dg.show();
        dg.setCanceledOnTouchOutside(false);
        Window window = dg.getWindow();
        window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
        DialogHorizontalView view = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
        view.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
        ((TextView) window.findViewById(R.id.connect_dialog_text)).setText(R.string.hb_fragment_music_disconnect);
        // 取消
        Button cancel = (Button) window.findViewById(R.id.connect_dialog_cancel);
        cancel.setOnClickListener(new CancelDialogClickListener(this, view, dg));
        // 确定
        Button commit = (Button) window.findViewById(R.id.connect_dialog_commit);
        commit.setOnClickListener(new LaunchClickListener5(this, dg));
    }

    private void registerCallListener() {
        // 通话状态监听
        callStateListener = new CallSession(this);
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }

    final void sendVersionInfo(int checkVersion) {
        // Builds an '@'-separated line of key:value fields; for example, checkVersion 1 gives a
        // checkversion field with value 1. The answer handler calls this with 1.
        String info = "用户信息@checkversion:" + checkVersion + "@type:1@version:3.9.8";
        ChatSender.sendText(chatUsername, info);
    }

    @Override
    public void onClick(View v) {
        String curUid;
        String motorNum;
        String nickname;
        String sex;
        String bleName;
        int i = v.getId();
        if (i == R.id.lay_call_hang_up/* 挂断电话 */ || i == R.id.layExit) {
            // Only while callingState is OFFLINE is a text message with the is_voice_call
            // attribute sent to the peer before hanging up.
            if (callingState == CallingState.OFFLINE) {
                // 给对方发送一条消息
                FileLogger.logError("", "robin...给对方发一条消息");
                EMMessage msg = EMMessage.createTxtSendMessage(getString(R.string.chat_other_call_cancel), chatUsername);
                msg.setAttribute("is_voice_call", true);
                EMClient.getInstance().chatManager().sendMessage(msg);
            }
            hangUp(true);

        } else if (i == R.id.imgBack) {
            // Back arrow ends the call the same way, but without the OFFLINE message.
            hangUp(true);
        }
        /*
         * 通话界面
         */
        else if (i == R.id.laySpeak/* 扬声器 */) {
            if (speakOn) {
                openSpeaker();
                speakOn = false;
                speakerText.setText(getString(R.string.call_operate_speak_on));
                speakerImage.setImageResource(R.mipmap.call_speaker_off);
            } else {
                closeSpeaker();
                speakOn = true;
                speakerText.setText(getString(R.string.call_operate_speak_off));
                speakerImage.setImageResource(R.mipmap.call_speaker);
            }

        } else if (i == R.id.layShake/* 停止模式 */) {
            // Does nothing unless the device is connected and a mode has been stored.
            if (deviceManager.getConnectionState() != BluetoothGatt.STATE_CONNECTED || TextUtils.isEmpty(shakeMode)) {
            } else {
                // While running, writes the suspendTemporaryMode2 directive, switches
                // notifications off and starts a use-record conversion with an empty name.
                // Otherwise it replays shakeMode and switches notifications on. Either way,
                // shakeOn is flipped afterward.
                if (shakeOn) {
                    sendBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
                    shakeText.setText(getResources().getString(R.string.call_operate_shake_on));
                    shakeImage.setImageResource(R.mipmap.call_shake_pause);
                    setVibrateEnabled(false);
                    new ZeroRecordToUseRecord(this, 4, "").start();
                } else {
                    shakeText.setText(getResources().getString(R.string.call_operate_shake_off));
                    shakeImage.setImageResource(R.mipmap.call_shake);
                    sendCommandSequence(shakeMode);
                    setVibrateEnabled(true);
                }
                shakeOn = !shakeOn;
            }

        } else if (i == R.id.imgOperate) {
            // Centres the popup horizontally under operateLayout. For example, a layout 300 px
            // wide with a 200 px popup gives x = 50, and 200 against 300 gives x = -50. The
            // negative y offset lifts the popup up by call_operate_offy.
            int x = 0;
            int widthLay = operateLayout.getWidth();
            int popupWidth = (int) getResources().getDimension(R.dimen.call_operate_wid);
            if (widthLay > popupWidth) {
                x = (widthLay - popupWidth) / 2;
            } else if (widthLay < popupWidth) {
                x = -(popupWidth - widthLay) / 2;
            }
            operatePopup.showAsDropDown(operateLayout, x,
                    -(int) getResources().getDimension(R.dimen.call_operate_offy));
        } else if (i == R.id.imgSendMode/* 送出模式 */) {
            // Opens the bottom panel on the mode grid; the switch label then offers the gift view.
            operateBar.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            modeGrid.setVisibility(View.VISIBLE);
            giftPager.setVisibility(View.GONE);
            modeGiftText.setText(getString(R.string.gift));
            giftPointsLayout.setVisibility(View.INVISIBLE);

        } else if (i == R.id.imgGift) {
            operateBar.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            giftPager.setVisibility(View.VISIBLE);
            modeGrid.setVisibility(View.GONE);
            modeGiftText.setText(getString(R.string.send_mode));
            giftPointsLayout.setVisibility(View.VISIBLE);

        } else if (i == R.id.layModeGift/* 模式礼物 */) {
            // Toggles between the gift pager and the mode grid. The dots are shown only with the
            // gift pager, and the label always names the other view.
            if (giftPager.getVisibility() == View.VISIBLE) {
                giftPager.setVisibility(View.GONE);
                modeGrid.setVisibility(View.VISIBLE);
                modeGiftText.setText(getString(R.string.gift));
                giftPointsLayout.setVisibility(View.INVISIBLE);
            } else {
                giftPager.setVisibility(View.VISIBLE);
                modeGrid.setVisibility(View.GONE);
                modeGiftText.setText(getString(R.string.send_mode));
                giftPointsLayout.setVisibility(View.VISIBLE);
            }

        } else if (i == R.id.layPay) {
            startActivity(new Intent(VoiceCallActivity.this, PayActivity.class));
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);

        } else if (i == R.id.root_layout) {
            // A tap on the background closes the bottom panel and brings the operate bar back.
            if (bottomLayout.getVisibility() == View.VISIBLE) {
                bottomLayout.setVisibility(View.GONE);
                operateBar.setVisibility(View.VISIBLE);
            }
            /* 来电界面 */
        } else if (i == R.id.btn_refuse_call/* 拒绝接听 */) {
            // 设置铃声播放停止
            if (ringtone != null) {
                ringtone.stop();
            }
            // If rejectCall throws, finish() is requested but execution continues: callingState is
            // still set to REFUESD, and hangUp(true) submits the fee and calls endCall.
            try {
                EMClient.getInstance().callManager().rejectCall();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            callingState = CallingState.REFUESD;
            hangUp(true);

        } else if (i == R.id.btn_answer_call/* 接听 */) {
            // 设置铃声播放停止
            if (ringtone != null) {
                // The ringtone stops whichever branch follows.
                ringtone.stop();
            }
            // For an incoming call, a failed answerCall finishes the screen and returns before any
            // profile or version message is sent.
            if (comingCall) {
                try {
                    EMClient.getInstance().callManager().answerCall();
                    callAnswered = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
            }
            // After answering, this user's profile and version line go to the peer, and
            // ReturnToCallTask runs one second later on the UI handler.
            comingCallLayout.setVisibility(View.GONE);
            operateBar.setVisibility(View.VISIBLE);
            curUid = userInfo.getUid();
            motorNum = userInfo.getMotorNum() + "";
            nickname = userInfo.getNickname();
            sex = userInfo.getSex() + "";
            bleName = userInfo.getDeviceName();
            ChatSender.sendInfo(chatUsername, "用户信息", curUid, motorNum, bleName, nickname, sex);
            handler.postDelayed(new ReturnToCallTask(this), 1000);
            sendVersionInfo(1);
        }
    }


    /**
     * 挂断
     */
    void hangUp(boolean call) {
        // Acts only while isInCall is true, so repeated taps, back presses and the refuse path
        // cannot end the call twice. The state listener is removed first, so later call-state
        // changes no longer reach this screen.
        if (isInCall) {
            EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
            callChronometer.stop();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // The fee is submitted before isInCall is cleared, because submitCallFee returns early
            // once it is false. "shut" is 1 when the peer refused the call or call is false, and 0
            // when this user hung up.
            if (callingState == CallingState.BEREFUESD) {
                submitCallFee(true, 1);
            } else {
                if (call/* 自己调用 */) {
                    FileLogger.logError("", "robin.........==========挂断========自己=================");
                    submitCallFee(true, 0);
                } else {
                    FileLogger.logError("", "robin.........==========挂断========他人=================");
                    submitCallFee(true, 1);
                }
            }
            isInCall = false;


            // The "hanging up" text appears only when this user ended the call.
            if (call) {
                callStateText.setVisibility(View.VISIBLE);
                callStateText.setText(getString(R.string.hanging_up1));

            }
            // Device cleanup: writes the suspendTemporaryMode2 directive, turns notifications off,
            // starts a use-record conversion with an empty name, and stops the sound stream.
            sendBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
            setVibrateEnabled(false);
            new ZeroRecordToUseRecord(this, 4, "").start();
            if (soundPool != null) {
                soundPool.stop(streamId);
            }
            hungUp = true;
            // callDurationText is read after the chronometer is stopped, so it holds the final shown
            // time.
            callDurationText = callChronometer.getText().toString();
            saveCallRecord(0);
            try {
                // endCall is sent only when this side ends the call. finish() runs in both the try
                // and the catch, so the screen closes even if endCall throws.
                if (call) {
                    EMClient.getInstance().callManager().endCall();
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    public void uploadCallLog(String logStr) {
        // Sends an already-built JSON string; UserInfoCallback2 handles the reply.
        ApiClient.uploadCallLog(this, logStr, new UserInfoCallback2(this));
    }

    /**
     * 上传通话记录
     */
    public void uploadCallInfo() {
        // Uploads only for the Chinese-China locale. sexValue must hold an integer string, because
        // parseInt throws otherwise.
        if (AppUtils.isChineseChina()) {
            // Sender fields come from AppPreferences, and receiver fields come from static fields
            // on PlayMusicApplication. Both times are whole seconds since the epoch, cast to int.
            String bleName = userInfo.getDeviceName();
            Map<String, Object> map = new HashMap<>();
            map.put("form_uid", AppPreferences.getInstance(this).getUid()); // 发送者ID
            map.put("form_device_name", bleName);
            map.put("form_device_type", AppPreferences.getInstance(this).getDeviceId());
            map.put("form_nickname", AppPreferences
                    .getInstance(getApplicationContext()).getNickname()); // 发送者昵称
            map.put("form_sex", AppPreferences.getInstance(getApplicationContext()).getSex()); // 性别
            // 接受者信息
            map.put("nickname", PlayMusicApplication.nickname);
            map.put("sex", Integer.parseInt(PlayMusicApplication.sexValue));
            map.put("device_type", userInfo.getDeviceId() + "");
            map.put("device_name", PlayMusicApplication.deviceName);
            if (PlayMusicApplication.callStartTime == 0) {
                map.put("s_time", ((int) (System.currentTimeMillis() / 1000)));
            } else {
                map.put("s_time", PlayMusicApplication.callStartTime);
            }
            map.put("e_time", (int) (System.currentTimeMillis() / 1000));
            map.put("is_video", 0); // 是否视频
            map.put("is_voice", 1); // 是否语音
            map.put("mode_num", PlayMusicApplication.modeNum);
            map.put("token", AppPreferences.getInstance(this).getToken());
            Gson gs = new Gson();

            // The upload happens only with a network connection and a callStartTime above 0;
            // otherwise the map is built and dropped.
            if (NetworkUtil.isNetworkAvailable(this)) {
                // 上传数据到服务器
                if (PlayMusicApplication.callStartTime > 0) {
                    uploadCallLog(gs.toJson(map).toString());
                }
            }
        }
    }

    /**
     * 点击返回按钮
     */
    @Override
    public void onBackPressed() {
        // Back goes through hangUp(true) instead of the default finish, so it ends the call and
        // submits the fee exactly like the hang-up button.
        hangUp(true);
    }

    /**
     * 构造模式分类信息
     */
    @SuppressWarnings("unused")
    private void buildModeClasses(int curMotorNum) {
        // Both collections are cleared before refilling, so repeated calls replace the grouping
        // instead of adding to it.
        modeClassNames.clear();
        modesByClass.clear();
        String[] modeClassIds = getResources().getStringArray(R.array.massage_mode_list_class);
        Collections.addAll(modeClassNames, modeClassIds);
        Log.e("马达个数", "==============" + curMotorNum);
        String defaultModes = "";
        if (curMotorNum == 3) {
            defaultModes = getResources().getString(R.string.default_mode_list);
        } else {
            defaultModes = getResources().getString(R.string.default_mode_iv_list);
        }
        List<ModeType> modeLists = JsonUtils.parseList(defaultModes, ModeType.class);
        // Class names map to classId by position: the name at index 0 collects modes with classId
        // 1, index 1 collects classId 2, and so on. A class with no modes maps to an empty list.
        for (int i = 0; i < modeClassNames.size(); i++) {
            List<ModeType> tempModeList = new ArrayList<ModeType>();
            for (int j = 0; j < modeLists.size(); j++) {
                ModeType currentMode = modeLists.get(j);
                if (i + 1 == currentMode.classId) {
                    tempModeList.add(currentMode);
                }
            }
            modesByClass.put(modeClassNames.get(i), tempModeList);
        }
    }

    /**
     * modeCommand must be non-null, because split is called on it. The whole sequence holds the
     * HBMassageFragment.class lock, so it does not interleave with other code that locks on the
     * same class.
     */
    void sendCommandSequence(String modeCommand) {
        boolean started = false;
        synchronized (HBMassageFragment.class) {
            boolean asdf = false;
            // Each write is retried until sendBytes returns true or the connection leaves
            // STATE_CONNECTED. The calling thread therefore stays busy for as long as writes keep
            // failing on a connected device.
            while (!asdf && deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
                asdf = sendBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
            }
            // split drops trailing empty strings, so "A|B|" yields two steps, A at position 0 and
            // B at position 1. Each step is built as a type-12 signed directive numbered by its
            // position.
            String[] commands = modeCommand.split("\\|");
            for (int j = 0; j < commands.length; j++) {
                String command = commands[j];
                boolean sent = false;
                byte[] bytes = DirectiveBuilder.getInstance()
                        .buildSignedDirective(12, j, command, getApplicationContext());
                while (!sent && deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
                    sent = sendBytes(bytes);
                }
            }
            // After the steps come the slot-eight default and then the slot-three default, each
            // retried in the same way.
            boolean sent = false;
            while (!sent && deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
                sent = sendBytes(DirectiveBuilder.getInstance()
                        .buildSlotEightDefault(getApplicationContext()));
            }
            while (!started && deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
                started = sendBytes(DirectiveBuilder.getInstance().buildSlotThreeDefault(getApplicationContext()));
            }
        }
    }

    /**
     * Writes to the configured service's write characteristic and returns BleManager's result; the
     * retry loops treat false as "try again".
     */
    boolean sendBytes(byte[] bytes) {
        return deviceManager.writeCharacteristic(AppConfig.serviceUuid,
                AppConfig.writeUuid, bytes);
    }

    /**
     * Switches notifications on the configured notify characteristic of the same service.
     */
    void setVibrateEnabled(boolean enabled) {
        deviceManager.setNotification(AppConfig.serviceUuid,
                AppConfig.notifyUuid, enabled);
    }

    private void initDirectives() {
        // When connected, writes mode directive 4 and then extra directives for 0, 1 and 2, each
        // with 20, 0 and 1. Write results are ignored.
        if (deviceManager.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
            byte[] bytes = DirectiveBuilder.getInstance().buildModeDirective(4);
            deviceManager.writeCharacteristic(AppConfig.serviceUuid, AppConfig.writeUuid, bytes);
            bytes = DirectiveBuilder.getInstance().buildExtraDirective(0, 20, 0, 1);
            deviceManager.writeCharacteristic(AppConfig.serviceUuid, AppConfig.writeUuid, bytes);
            bytes = DirectiveBuilder.getInstance().buildExtraDirective(1, 20, 0, 1);
            deviceManager.writeCharacteristic(AppConfig.serviceUuid, AppConfig.writeUuid, bytes);
            bytes = DirectiveBuilder.getInstance().buildExtraDirective(2, 20, 0, 1);
            deviceManager.writeCharacteristic(AppConfig.serviceUuid, AppConfig.writeUuid, bytes);
        }
    }

    @Override
    public void onDataReceived(final int requestId, int dataType, String macAddress, final byte[] data) {
        // runOnUiThread keeps ShakeCommandTask's work on the UI thread, whichever thread
        // BleManager calls this from.
        runOnUiThread(new ShakeCommandTask(this, requestId, data));
    }

    void saveRecordFromBytes(byte[] array) {
        // Each byte is masked with 0xff and turned into an upper-case "0X" hex string, which
        // Integer.decode reads back. For example, byte -1 becomes "0XFF" and then 255. Index 0 is
        // never read.
        String[] result = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = ("0x" + Integer.toHexString(array[i] & 0xff)).toUpperCase();
        }
        // Device id 16 needs at least six bytes and any other device needs at least five, or the
        // indexing throws.
        if (AppPreferences.getInstance(this).getDeviceId() == 16) {
            int pressure1 = Integer.decode(result[1]);// 压力
            int pressure2 = Integer.decode(result[2]);
            int s_pressure1 = Integer.decode(result[3]);
            int s_pressure2 = Integer.decode(result[4]);
            int gyro_motor_Num = Integer.decode(result[5]);
            GZeroRecord gZeroRecord = new GZeroRecord();
            gZeroRecord.setDeviceId(AppPreferences.getInstance(this)
                    .getDeviceId() + "");
            long startDate = new Date().getTime() / 1000;
            gZeroRecord.setStartDate(startDate);
            gZeroRecord.setPressure1(pressure1);
            gZeroRecord.setPressure2(pressure2);
            gZeroRecord.setS_pressure1(s_pressure1);
            gZeroRecord.setS_pressure2(s_pressure2);
            // Values above 127 have 255 subtracted, so 200 becomes -55 and 255 becomes 0.
            gyro_motor_Num = gyro_motor_Num > 127 ? (gyro_motor_Num - 255)
                    : gyro_motor_Num;
            gZeroRecord.setGyro_motor_Num(gyro_motor_Num);
            gZeroRecord.setModeId("0");
            gZeroRecord.save();
        } else {
            int x = Integer.decode(result[1]);
            int y = Integer.decode(result[2]);
            int z = Integer.decode(result[3]);
            int gyrosNum = Integer.decode(result[4]);
            ZeroRecord zeroRecord = new ZeroRecord();
            zeroRecord.setDeviceId(AppPreferences.getInstance(this)
                    .getDeviceId() + "");
            // The timestamp is in whole seconds, and the mode id is always stored as "0".
            long startDate = new Date().getTime() / 1000;
            zeroRecord.setStartDate(startDate);
            // The x, y and z axes subtract 256 instead, so 255 becomes -1 and 128 becomes -128.
            // The gyro count below uses 255, like the id-16 branch.
            x = x > 127 ? (x - 255 - 1) : x;
            zeroRecord.setGyroX(x);
            y = y > 127 ? (y - 255 - 1) : y;
            zeroRecord.setGyroY(y);
            z = z > 127 ? (z - 255 - 1) : z;
            zeroRecord.setGyroZ(z);
            gyrosNum = gyrosNum > 127 ? (gyrosNum - 255) : gyrosNum;
            zeroRecord.setGyrosNum(gyrosNum);
            zeroRecord.setModeId("0");
            zeroRecord.save();
        }
    }


    /**
     * 断开连接的Dialog
     */
    final void showDisconnectConfirm() {
        // Uses the same layout and images as showDisconnectDialog but different button listeners.
        // It does not check for a dialog that is already showing.
        AlertDialog dg = new AlertDialog.Builder(this).create();
        dg.show();
        dg.setCanceledOnTouchOutside(false);
        Window window = dg.getWindow();
        window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
        DialogHorizontalView view = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
        view.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
        ((TextView) window.findViewById(R.id.connect_dialog_text))
                .setText(R.string.hb_fragment_music_disconnect);
        // 取消
        Button cancel = (Button) window.findViewById(R.id.connect_dialog_cancel);
        cancel.setOnClickListener(new DialogConfirmClickListener(this, view, dg));
        // 确定
        Button commit = (Button) window.findViewById(R.id.connect_dialog_commit);
        commit.setOnClickListener(new LaunchClickListener3(this, dg));
    }

    final void uploadUseRecords() {
        if (!AppUtils.isChineseChina()) {
            return;
        }
        // Reads every UseRecord row whose flag is "0" through LitePal, and returns early when none
        // are found.
        List<UseRecord> useRecordList = DataSupport.where("flag=?", "0")
                .find(UseRecord.class);
        int deviceID = AppPreferences.getInstance(this).getDeviceId();
        List<UseRecord> mlist = null;
        List<PlaneUseRecord> planeUseRecordList = null;

        // Device ids 14 to 17 use the plane format. use_time is end minus start (start 1000 and
        // end 1300 give 300), and g_times comes from the pressure count only for id 16; the others
        // get -1.
        if (deviceID == 14 || deviceID == 15 || deviceID == 16 || deviceID == 17) {
            planeUseRecordList = new ArrayList<PlaneUseRecord>();
            for (UseRecord useRecord : useRecordList) {
                PlaneUseRecord r = new PlaneUseRecord();
                r.setUse_time(useRecord.getEnd_time() - useRecord.getStart_time());
                r.setCutin_times(useRecord.getUse_times());
                r.setMode_id(useRecord.getMode_id());
                r.setS_time(useRecord.getStart_time());
                r.setE_time(useRecord.getEnd_time());
                if (deviceID == 16) {
                    r.setG_times(useRecord.getgPressureNum());
                } else {
                    r.setG_times(-1);
                }
                planeUseRecordList.add(r);
            }
            if (planeUseRecordList.size() == 0) {
                return;
            }
        } else {
            // Other devices get field-by-field copies with mode_way fixed at 0.
            mlist = new ArrayList<UseRecord>();
            for (UseRecord useRecord : useRecordList) {
                UseRecord r = new UseRecord();
                r.setMode_type(useRecord.getMode_type());
                r.setMode_id(useRecord.getMode_id());
                r.setMode_name(useRecord.getMode_name());
                r.setMode_way(0);
                r.setStart_time(useRecord.getStart_time());
                r.setEnd_time(useRecord.getEnd_time());
                r.setUse_times(useRecord.getUse_times());
                mlist.add(r);
            }
            if (mlist.size() == 0) {
                return;
            }
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("device_type", AppPreferences.getInstance(this).getDeviceId());
        map.put("device_id",
                AppPreferences.getInstance(this).getDeviceSerial());
        if (deviceID == 14 || deviceID == 15 || deviceID == 16 || deviceID == 17) {
            map.put("userRecordList", planeUseRecordList);
        } else {
            map.put("userRecordList", mlist);
        }
        map.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(this)) {
            String jsonStr = gson.toJson(map).toString();
            // 上传数据
            if (deviceID == 14 || deviceID == 15 || deviceID == 16 || deviceID == 17) {
                if (planeUseRecordList.size() != 0) {
                    // Each callback receives the rows as read from the database, not the copies
                    // that were serialised.
                    ApiClient.uploadPlaneUseRecords(this, jsonStr, new UseRecordCallback(this, useRecordList));
                }
            } else {
                if (mlist.size() != 0) {
                    ApiClient.uploadUseRecords(this, jsonStr, new UseRecordFlagCallback(this, useRecordList));
                }
            }
        }
    }

    final void uploadOrgasmRecords() {
        if (!AppUtils.isChineseChina()) {
            return;
        }
        // Same flow as uploadUseRecords: rows with flag "0" are copied into new objects, nothing
        // is sent when there are none or no network, and the callback receives the original rows.
        List<OrgasmRecord> orgasmRecordList = DataSupport.where("flag=?", "0")
                .find(OrgasmRecord.class);
        List<OrgasmRecord> mList = new ArrayList<OrgasmRecord>();
        for (OrgasmRecord orgasmRecord : orgasmRecordList) {
            OrgasmRecord r = new OrgasmRecord();
            r.setMode_type(orgasmRecord.getMode_type());
            r.setMode_id(orgasmRecord.getMode_id());
            r.setOrgasm_date(orgasmRecord.getOrgasm_date());
            r.setOrgasm_times(orgasmRecord.getOrgasm_times());
            mList.add(r);
        }
        if (mList.size() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("device_type", AppPreferences.getInstance(this).getDeviceId());
        map.put("device_id",
                AppPreferences.getInstance(this).getDeviceSerial());
        map.put("orgasmRecordList", mList);
        map.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(this)) {
            String jsonStr = gson.toJson(map).toString();
            // 上传数据
            ApiClient
                    .uploadOrgasmRecords(this, jsonStr, new OrgasmRecordCallback(this, orgasmRecordList));
        }
    }

    /**
     * Over 800 ms the gift image fades from 1 to 0.1 and scales from 3 to 0.2 horizontally and
     * from 3 to 0.5 vertically about its centre, while moving up 1000 px. AnimationEndHideListener
     * is attached for the end of the set.
     */
    private void playGiftAnimationOut() {// 动画消失
        giftAnimView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);
        alphaAnimation.setDuration(800);
        Animation scaleAnimation = new ScaleAnimation(3.0f, 0.2f, 3.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setStartOffset(0);
        scaleAnimation.setInterpolator(this,
                android.R.anim.decelerate_interpolator);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
                0f, -1000f);
        translateAnimation.setDuration(800);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new AnimationEndHideListener(this));
        giftAnimView.startAnimation(animationSet);
    }

    /**
     * The reverse entrance: over 1000 ms the image fades in, scales from 0.5 to 3 about its centre
     * and slides down from 1000 px above to its place. FadeOutEndListener is attached for the end.
     */
    final void playGiftAnimationIn() {
        giftAnimView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        Animation scaleAnimation = new ScaleAnimation(0.5f, 3.0f, 0.5f, 3.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setStartOffset(0);
        scaleAnimation.setInterpolator(this,
                android.R.anim.decelerate_interpolator);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
                -1000f, 0f);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new FadeOutEndListener(this));
        giftAnimView.startAnimation(animationSet);
    }
}
