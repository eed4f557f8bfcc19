/*
 * Runs the four-tab home screen and connects Bluetooth, chat, location and server calls. onCreate
 * builds the tab views and fragments and loads the per-user mode list into the shared application
 * object. It also registers the Bluetooth and call receivers and the chat listeners, starts a
 * one-shot location fix, and sends the platform, user-info and server-time requests; onDestroy
 * removes each of these registrations. Incoming chat messages pass through dispatchMessages, which
 * either notifies from a cached chat record or first fetches the sender from the server.
 * Friend-apply and delete events feed the message badge through refreshUnreadCount. The static
 * instance and refreshTimer are shared across instances: startTimer replaces the timer, and
 * syncServerTime cancels any running one before asking for the server time.
 */
package com.milavia.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.bean.HXNotifier;
import com.milavia.bean.UseRecord;
import com.milavia.bean.UseRecordUpload;
import com.milavia.bean.VersionPostBean;
import com.milavia.bean.ModeType;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.db.FriendBean;
import com.milavia.db.ModeTwelveType;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.fragment.BaseFragment;
import com.milavia.fragment.HBChatFragment;
import com.milavia.fragment.HBInteractionFragment;
import com.milavia.fragment.HBMKFriendFragment;
import com.milavia.fragment.HBMineNewFragment;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestCallback;
import com.milavia.network.RequestParams;
import com.milavia.receiver.CallReceiver;
import com.milavia.utils.ActivityUtils;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.DeviceInfo;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ImeiUtils;
import com.milavia.utils.JsonUtils;
import com.milavia.utils.NetworkUtil;
import com.milavia.utils.ShowToast;
import com.milavia.utils.UpdateManager;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EasyUtils;
import com.statusbar.tint.StatusBarTintHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.litepal.crud.DataSupport;

/**
 * 主页
 *
 */
public class HBMainActivity extends BaseFragmentActivity implements View.OnClickListener,
        AMapLocationListener, HBChatFragment.ChatListener, UpdateManager.UpdateListener {
    private final static String TAG = "HBMainActivity";

    // UI elements
    private ImageView interTabIcon;
    private TextView interTabText;
    private ImageView mkfriendTabIcon;
    private TextView mkfriendTabText;
    private ImageView messageTabIcon;
    private TextView messageTabText;
    private ImageView mineTabIcon;
    private TextView mineTabText;

    /**
     * Badge on the message tab. It is shown at startup when a pending friend apply exists, and
     * hidden when the message tab is opened or when onUnreadUpdated runs while chat is connected.
     */
    TextView notifyCountText;
    private ArrayList<String> stringList;

    private FragmentManager fragmentManager;

    // tab content UI...
    private HBInteractionFragment interactionFragment;
    private HBMKFriendFragment friendFragment;
    HBChatFragment chatFragment;
    private HBMineNewFragment mineFragment;
    /**
     * Fragment currently shown. It is null until the first switchFragment call, which uses that
     * null to choose a plain add over hide-then-add.
     */
    BaseFragment currentFragment;
    Ringtone ringtone;

    // playMusic
    PlayMusicApplication app;
    // 本地缓存数据：token/modelname/id/mac
    AppPreferences preferences;

    /**
     * Singleton from onCreate, used for the support check, the connection-state test in onResume,
     * directive writes and the disconnect on exit.
     */
    BleManager bluetoothManager;
    VersionPostBean versionPost;

    /**
     * Checked by onResume so that a chat login started by loginIm is not started a second time
     * while it is pending.
     */
    boolean loginInProgress;
    protected Vibrator vibrator;
    private BluetoothReceiver bluetoothReceiver;
    private ConnectionListener connectionListener;
    private EMContactListener contactListener;
    private CallReceiver callReceiver;

    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms of it
     * exits.
     */
    private long lastBackPressTime;

    /**
     * True from onCreate until onDestroy; public so other code can check whether this home screen
     * still exists.
     */
    public boolean isAlive;
    /**
     * Filled by refreshUnreadCount as the chat unread-message count plus the number of friend
     * applies still in state 0.
     */
    int unreadCount;
    int retryCount;
    private boolean isReady;
    /**
     * Added to the chat manager in onResume and onUnreadUpdated. It is removed in onPause only
     * while ChatActivity is in the foreground, and always in onDestroy.
     */
    EMMessageListener messageListener = new HBMainMessageListener(this);
    private Handler handler = new HBMainHandler(this);
    /**
     * Created by initLocation for a single fix and destroyed in onDestroy.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    // 服务器端时间
    int serverTime;
    int serverTimeBase;
    int keepAliveInterval;
    /**
     * Static handle to the live activity: set in onCreate and cleared in onDestroy, so it is null
     * whenever no home screen exists.
     */
    static HBMainActivity instance;
    /**
     * Static, so it outlives one instance; startTimer and syncServerTime cancel the previous timer
     * before replacing it, and onDestroy cancels it.
     */
    static Timer refreshTimer;
    int pendingCount;
    int pendingTotal;
    long startTime = System.currentTimeMillis();
    /**
     * Set at construction and updated by startRefreshThread each time a vibrate/ringtone thread
     * starts.
     */
    long lastRefreshTime = System.currentTimeMillis();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_activity_main);

        // Marks the chat screen as closed, flags this activity alive and publishes it as the
        // static instance before any listener below is registered.
        ChatActivity.chatOpen = false;
        isAlive = true;
        instance = this;
        //透明状态栏
        StatusBarTintHelper tintHelper = new StatusBarTintHelper(this);
        tintHelper.setStatusBarTintEnabled(true);
        tintHelper.setNavigationBarTintEnabled(true);
        // 状态栏着色
        tintHelper.setTintResource(R.color.black_deep);

        versionPost = new VersionPostBean();
        stringList = new ArrayList<String>();

        // 初始化屏幕相关信息
        initScreenMetrics();

        fragmentManager = getSupportFragmentManager();

        // The application object holds the player and the shared modeList that loadDefaultModes
        // fills later in this method.
        app = PlayMusicApplication.getInstance();
        app.initPlayer();
        // 本地保存的变量：token/deviceId/deviceName/deviceAddress...
        preferences = AppPreferences.getInstance(getApplicationContext());
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // initViews reads the user id from preferences to count pending friend applies, so it must
        // run after preferences is obtained.
        initViews();

        //获取BleManager单例
        bluetoothManager = BleManager.getInstance();
        //检查是否支持蓝牙设备
        if (!bluetoothManager.checkBluetoothSupport(this)) {
            // Only a toast is shown when Bluetooth is unsupported; setup continues either way.
            ShowToast.showToast(HBMainActivity.this,R.string.plugin_launch_bluetooth_not_support_4);
        }

        // Runs before initFragments, so interactionFragment is still null and loadDefaultModes
        // skips the fragment reset here.
        loadDefaultModes();

        // The version check runs on its own thread and reports back through VersionCheckHandler.
        checkVersion();
        // Creates all four fragments and shows the friend tab first.
        initFragments();

        // 注册广播接收者，接收蓝牙连接的结果
        IntentFilter intentFilter = new IntentFilter("action_connected");
        // Reacts to the action_connected broadcast by sending the initial directives and reloading
        // modes; unregistered in onDestroy.
        bluetoothReceiver = new BluetoothReceiver();
        registerReceiver(bluetoothReceiver, intentFilter);
        // Kept in a field so onDestroy can remove the same listener object.
        connectionListener = new ConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
        registerCallReceiver();
        setupContactListener();

        new MainInitThread(this).start();

        // 向服务器传平台信息
        sendPlatformInfo();

        // Starts a single high-accuracy fix whose result arrives in onLocationChanged.
        initLocation();

        // 上传用户信息到服务器(品牌,型号,平台,系统版本号,版本号)
        uploadUserInfo();

        // 同步时间
        syncServerTime();

        String language = Locale.getDefault().getLanguage();
        // If the device language differs from the one stored at login, the new language is stored,
        // the logged-in flag is cleared, LoginActivity is started and finishAll runs. The requests
        // above have already been sent by the time this check runs.
        if (!language.equals(preferences.getLoginLan())) {
            preferences.setLoginLan(language);
            preferences.setLoggedIn(false);
            startActivity(new Intent(this, LoginActivity.class));
            finishAll();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        FileLogger.logError("", "milo...HBMainActivity....onNewIntent()");
        // A notify flag of true marks an intent that carries a FriendBean under bean; the bean is
        // forwarded to ChatActivity to open that conversation.
        if (intent.getBooleanExtra("notify", false)) {
            FriendBean friendBean = (FriendBean) intent
                    .getSerializableExtra("bean");

            Intent chatIntent = new Intent(this, ChatActivity.class);
            chatIntent.putExtra("bean", friendBean);
            startActivity(chatIntent);
        }
        // The mine tab entry is refreshed on every new intent, whether or not it was a
        // notification.
        if (mineFragment != null)
            mineFragment.refreshWorkEntry();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // A missing network only produces a toast; the rest of onResume still runs.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_anomalies), Toast.LENGTH_SHORT).show();
        }
        FileLogger.logInfo(TAG, "milo....onResume()");
        ActivityUtils.trackActivity(this, HBMainActivity.class);

        // When chat is connected, the message listener is added again, because onPause may have
        // removed it.
        if (EMClient.getInstance().isConnected()) {
            // 环信登录成功
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
            // 蓝牙连接中.传递用户信息
            if (bluetoothManager.getConnectionState() ==2){
                // Device info is uploaded only when the Bluetooth connection state equals 2.
                uploadDeviceInfo();
            }
        } else {
            // 还未登录环信(此处是自动登录)
            FileLogger.logError("","milo...环信未登录，登录环信");
            // Otherwise the stored uid serves as the chat user name, and an empty uid or a login
            // already in progress skips the automatic login.
            String userName = preferences.getUid();
            String passWd = CryptoUtil.encrypt("123456");
            if (!userName.equals("") && !loginInProgress) {
                loginIm(userName, passWd);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed only while ChatActivity is in the foreground; otherwise this
        // activity keeps receiving messages while paused.
        if (ChatActivity.isForeground)
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void initScreenMetrics() {

        // Stores the default display's width, height and density in static AppConfig fields for
        // other code to read.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        AppConfig.screenWidth = dm.widthPixels;
        AppConfig.screenHeight = dm.heightPixels;
        AppConfig.screenDensity = dm.density;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate and onResume set up: the two receivers, the connection, contact and
        // message listeners, the location client and the shared timer.
        isAlive = false;
        instance = null;
        // 取消版本检查更新
        UpdateManager.getInstance(this).setActive(false);
        unregisterReceiver(bluetoothReceiver);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        unregisterReceiver(callReceiver);
        EMClient.getInstance().contactManager().removeContactListener(contactListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        if (null != locationClient)
            locationClient.onDestroy();
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        FileLogger.logError("HBMainActivity", "milo...HBMainActivity....onDestroy()");
    }

    // 向服务器传平台信息
    private void sendPlatformInfo() {
        // Posts a JSON object with platform 1; the reply goes to VersionInfoCallback.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("platform", 1);
        Gson gson = new Gson();
        ApiClient.postPlatform(this, gson.toJson(params).toString(), new VersionInfoCallback(this));
    }

    // 上传用户信息到服务器(品牌,型号,平台,系统版本号,版本号)
    private void uploadUserInfo() {
        // Builds a flat JSON object from the token and Build fields, with a fixed app version
        // literal, and posts it as the jsonData form parameter.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", preferences.getToken());
        params.put("mobile_brand", android.os.Build.BRAND);
        params.put("mobile_type", android.os.Build.MODEL);
        params.put("mobile_platform", "android");
        params.put("mobile_platform_version", android.os.Build.VERSION.RELEASE);
        params.put("mobile_app_version", "3.9.8");
        Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.put("jsonData", gson.toJson(params).toString());
        ApiClient.post(this, "https://api.backend.example/api.php?m=feeling&a=uploaduserinfo", param, new JsonLogCallback(this));
    }

    // 上传蓝牙音箱信息到服务器(性别，设备名称，蓝牙音箱类型，蓝牙音箱MAC地址)
    private void uploadDeviceInfo() {
        // device_type takes the stored device id and device_mac the stored device address; the
        // JSON is sent as the raw request body.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", preferences.getToken());
        params.put("sex", preferences.getSex());
        // 设备名，设备type，设备地址
        params.put("device_name", preferences.getDeviceName());
        params.put("device_type", preferences.getDeviceId());
        params.put("device_mac", preferences.getDeviceAddress());
        Gson gson = new Gson();
        String jsonString = gson.toJson(params).toString();
        ApiClient.postJsonBody(this, jsonString, new UserInfoCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed. Example: a first press at 10000 ms shows the exit toast
        // and stores 10000. A second press at 11500 ms is only 1500 ms later, so Bluetooth is
        // disconnected, finishAll runs and restartPackage is called. A press at 12500 ms would
        // show the toast again instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ShowToast.showToast(HBMainActivity.this, getResources().getString(R.string.activity_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                bluetoothManager.disconnect();
                finishAll();
                ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                manager.restartPackage(getPackageName());
            }
            return true;
        }
        // All other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {

        // Each tab container sends its clicks to onClick, which branches on the view id.
        findViewById(R.id.hb_inter).setOnClickListener(this);
        findViewById(R.id.hb_friend).setOnClickListener(this);
        findViewById(R.id.hb_message).setOnClickListener(this);
        findViewById(R.id.hb_mine).setOnClickListener(this);

        interTabIcon = (ImageView) findViewById(R.id.hb_img_inter);
        interTabText = (TextView) findViewById(R.id.hb_tv_inter);
        mkfriendTabIcon = (ImageView) findViewById(R.id.hb_img_mkfriend);
        mkfriendTabText = (TextView) findViewById(R.id.hb_tv_mkfriend);
        messageTabIcon = (ImageView) findViewById(R.id.hb_img_message);
        messageTabText = (TextView) findViewById(R.id.hb_tv_message);
        mineTabIcon = (ImageView) findViewById(R.id.hb_img_mine);
        mineTabText = (TextView) findViewById(R.id.hb_tv_mine);

        notifyCountText = (TextView) findViewById(R.id.tvNotifyCount);
        notifyCountText.setVisibility(View.GONE);

        // Queries the local LitePal table for this user's friend applies in state 0; any such row
        // shows the badge at startup.
        List<FriendApplyBean> applyBeans = DataSupport
                .where("userId=? and state=0",
                        preferences.getUid()).find(FriendApplyBean.class);
        FileLogger.logError("", "milo....apply size=" + applyBeans.size());
        if (applyBeans.size() > 0) {
            notifyCountText.setVisibility(View.VISIBLE);
        }

        if (preferences.isMessageTip()) {
        }
    }

    private void resetTabs() {
        // Sets all four tab icons and labels to their normal look; onClick calls it first and then
        // highlights only the clicked tab.
        mkfriendTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_interaction_normal);
        mkfriendTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
        interTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_massage_normal);
        interTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
        messageTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_statistics_normal_yc);
        messageTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
        mineTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_mine_normal);
        mineTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_normal));
    }

    @Override
    public void onClick(View v) {
        resetTabs();
        // Each branch highlights its tab and hands its fragment to switchFragment.
        switch (v.getId()) {
            case R.id.hb_friend:
                mkfriendTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_interaction_select);
                mkfriendTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                switchFragment(friendFragment);
                break;
            case R.id.hb_inter:
                interTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_massage_select);
                interTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                switchFragment(interactionFragment);
                break;
            case R.id.hb_message:
                // Opening the message tab hides the unread badge.
                notifyCountText.setVisibility(View.GONE);
                messageTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_statistics_selectyc1);
                messageTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                switchFragment(chatFragment);
                break;
            case R.id.hb_mine:
                mineTabIcon.setBackgroundResource(R.mipmap.hb_activity_main_tab_mine_select);
                mineTabText.setTextColor(getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
                switchFragment(mineFragment);

                if (preferences.isMessageVoiceTip()) {
                }
                break;
        }
    }

    private void showMessageTipDialog() {
        // Shows a full-screen dialog whose image dismisses it on click, and clears the message-tip
        // preference flag.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.message_tip_dialog);
        ImageView messageTip = (ImageView) window.findViewById(R.id.message_tip);
        messageTip.setOnClickListener(new DialogDismissListener(this, dialog));
        preferences.setMessageTip(false);
    }

    private void showVoiceTipDialog() {
        // Same pattern as the message tip, but for the voice tip and its own preference flag.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.message_voice_tip_dialog);
        ImageView messageVoiceTip = (ImageView) window.findViewById(R.id.message_voice_tip);
        messageVoiceTip.setOnClickListener(new DialogDismissListenerAlt(this, dialog));
        preferences.setMessageVoiceTip(false);
    }

    /**
     * There are three cases. On the first call (no current fragment) the target is simply added. A
     * target not yet added is added after hiding the current fragment, and a target already added
     * is shown while the current one is hidden. In the last two cases the current fragment's
     * onPause and onVisibilityChanged(true, 0) are called directly, and an added target also gets
     * onResume, because hide and show do not run those lifecycle methods.
     */
    private void switchFragment(BaseFragment toFragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!toFragment.isAdded()) {
            if (currentFragment == null) {
                fragmentTransaction.add(R.id.hb_activity_main_content, toFragment).commit();
            } else {
                // 新添加的fragment和当前fragment不一致的情况
                this.currentFragment.onPause();
                this.currentFragment.onVisibilityChanged(true, 0);
                fragmentTransaction.hide(currentFragment).add(R.id.hb_activity_main_content, toFragment).commit();
            }
        } else {
            // 新添加的fragment已经存在的情况(应该是show该fragment)
            this.currentFragment.onPause();
            this.currentFragment.onVisibilityChanged(true, 0);
            toFragment.onResume();
            fragmentTransaction.hide(currentFragment).show(toFragment).commit();
        }

        // Recorded after the commit is queued, so the next switch hides this fragment.
        currentFragment = toFragment;

    }

    @Override
    public void onUnreadUpdated() {
        // Called by the chat fragment through ChatListener; only a connected client re-adds the
        // listener, hides the badge and refreshes the chat list.
        if (EMClient.getInstance().isConnected()) {
            // 接收消息
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
            notifyCountText.setVisibility(View.GONE);
            chatFragment.resumeChatList();
        }
    }

    /**
     * 地址更新时的回调函数
     */
    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // 地址发生变化
        if (null != amapLocation) {
            // An error code of 0 means the fix succeeded; any other code is only logged.
            if (amapLocation.getErrorCode() == 0) {
                String locationStrTemp = "";
                // When province and city are equal, city plus district is used; otherwise province
                // plus city. For example, province X, city X and district Y give XY, while
                // province A and city B give AB. Every 省 and 市 character is then removed.
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    locationStrTemp = amapLocation.getCity() + amapLocation.getDistrict();
                } else {
                    locationStrTemp = amapLocation.getProvince() + amapLocation.getCity();
                }
                locationStrTemp = locationStrTemp.replace("省", "").replace("市", "");
                // An empty result leaves the stored location unchanged. Otherwise the
                // open-location preference decides: the real place is stored and uploaded with its
                // coordinates, or only the earth_person string is stored and nothing is uploaded.
                if (!locationStrTemp.equals("")) {
                    // 设置了开放位置
                    if (preferences.isOpenLocation()) {
                        // 本地缓存保存地址
                        preferences.setLocationStr(locationStrTemp);
                        uploadLocation(locationStrTemp, amapLocation.getLongitude(), amapLocation.getLatitude());
                    } else {
                        preferences.setLocationStr(getResources().getString(R.string.earth_person));
                    }
                }
            } else {
                // 显示定位错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    // 更新地址(服务器)
    private void uploadLocation(String address, double longitude, double latitude) {
        // Sends token, place text, longitude and latitude as JSON to the relative uploaduserinfo
        // path; ServerCheckCallback handles the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", preferences.getToken());
        params.put("location_cur", address);
        params.put("location_long", longitude);
        params.put("location_lat", latitude);
        Gson gson = new Gson();
        ApiClient.postJson(this, "/api.php?m=feeling&a=uploaduserinfo", gson.toJson(params).toString(), new ServerCheckCallback(this));
    }

    @Override
    public void onNotifyUi(final String message, final int newCount) {
        // Passes the message and new count to a DelayedCallTask run on the UI thread.
        runOnUiThread(new DelayedCallTask(this, message, newCount));
    }

    @Override
    public void showToastOnUi(String newVersion) {
        // UpdateListener callback; an UpdateDialogTask for the new version runs on the UI thread.
        runOnUiThread(new UpdateDialogTask(this, newVersion));
    }

    private boolean sendBytes(byte[] data) {
        // Writes raw directive bytes to the service and characteristic set in AppConfig and
        // returns the manager's result.
        return bluetoothManager.sendData(AppConfig.serviceUuid, AppConfig.characteristicUuid, data);
    }

    public void loadDefaultModes() {
        FileLogger.logInfo(TAG, "milo..selectDMassageModeList()...");
        // Mode rows are keyed by user id and the stored device address, which is kept in the
        // deviceId column.
        String userId = preferences.getUid();
        String devAddr = preferences.getDeviceAddress();
        // 12种 指定某个用户，某个设备上的12种模式
        List<ModeTwelveType> modeTwelveTypes = DataSupport
                .where("userId=? and deviceId=?", userId, devAddr).find(ModeTwelveType.class);
        // 初始数据
        List<ModeTwelveType> tempModes = JsonUtils.parseList(
                getResources().getString(R.string.default_display_mode_list),
                ModeTwelveType.class);


        FileLogger.logInfo(TAG, "milo..selectDMassageModeList()...userId=" + userId + " devAddr=" + devAddr + " modeTwelveTypes.size=" + modeTwelveTypes.size());
        // No stored rows means first use for this user and device. Each entry of the default
        // display list is stamped with the user and address and takes the command and class id of
        // the first ModeType with the same modeId. Entries with no match keep the values parsed
        // from the display list. Each entry is saved and added to the working list.
        if (modeTwelveTypes != null && modeTwelveTypes.size() < 1) {
            FileLogger.logInfo(TAG, "milo...该用户第一次使用该产品,deviceId=" + AppUtils.formatDeviceId(preferences.getDeviceId()));
            String valueList;
            // A motor count of 3 selects default_mode_list; any other count uses
            // default_mode_iv_list.
            if (preferences.getMotorNum() == 3) {
                valueList = getResources().getString(R.string.default_mode_list);
            } else {
                valueList = getResources().getString(R.string.default_mode_iv_list);
            }
            FileLogger.logInfo(TAG, "milo...其他产品：" + valueList);
            FileLogger.logInfo(TAG, "milo....解析成为12种模式开始");

            List<ModeType> mTypes = JsonUtils.parseList(valueList, ModeType.class);
            int size = tempModes.size();
            for (int i = 0; i < size; i++) {
                ModeTwelveType modeTwelve = tempModes.get(i);
                modeTwelve.setUserId(userId);//数据库对象赋值(用户id)
                modeTwelve.setDeviceId(devAddr);//数据库对象赋值(设备地址)
                for (ModeType mType : mTypes) {
                    if (modeTwelve.getModeId().equals(mType.modeId)) {
                        modeTwelve.setModeCmd(mType.modeCommand);
                        modeTwelve.setClassId(mType.classId);
                        FileLogger.logInfo(TAG, "milo....modeId=" + modeTwelve.getModeId() + " mType.modeId=" + mType.modeId + " classId=" + mType.classId);

                        break;
                    }
                }
                modeTwelve.save();//save to data
                modeTwelveTypes.add(modeTwelve);//ui
            }
        } else {
            // 12种模式名称的json串解析
            FileLogger.logInfo(TAG, "milo...把12种模式名称改名成对应的语言");
            // Stored rows only have their names refreshed from mode_list_all by matching modeId.
            // The new names change only in memory; nothing is saved in this branch.
            tempModes = JsonUtils.parseList(
                    getResources().getString(R.string.mode_list_all),
                    ModeTwelveType.class);
            for (int i = 0; i < modeTwelveTypes.size(); i++) {
                ModeTwelveType modeTwelveToSave = modeTwelveTypes.get(i);
                for (ModeTwelveType mode : tempModes) {
                    // 将json串的12种模式的modeId和手机端的产品对应的12种模式一致相等的话，则将json串中12种模式的modeName赋值给手机端的12种模式
                    if (modeTwelveToSave.getModeId().equals(mode.getModeId())) {
                        modeTwelveToSave.setModeName(mode.getModeName());
                        break;
                    }
                }
            }
        }
        // After sorting, the rows are copied into the shared app.modeList, and the working list is
        // cleared; app.modeList keeps its own references.
        Collections.sort(modeTwelveTypes, new ModeTwelveComparator(this));
        // new array list,refresh it to activity.
        app.modeList.clear();
        app.modeList.addAll(modeTwelveTypes);
        modeTwelveTypes.clear();
        // Null while onCreate runs; on later calls from the Bluetooth receiver, the interaction
        // fragment is told to reset.
        if (null != interactionFragment) {
            interactionFragment.resetMassage();
        }
    }

    private void initFragments() {

        // All four fragments are created up front, but only the friend fragment is added now; each
        // of the others is added on its first switch.
        friendFragment = new HBMKFriendFragment();
        interactionFragment = new HBInteractionFragment();
        chatFragment = new HBChatFragment();
        mineFragment = new HBMineNewFragment();
        switchFragment(friendFragment);
    }

    // 获取好友列表
    public void fetchFriendList() {

        // Posts the token to the FriendList path; FriendListCallback handles the result.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", preferences.getToken());
        Gson gson = new Gson();
        ApiClient.postJson(this, "/api.php?m=feeling&a=FriendList", gson.toJson(params).toString(), new FriendListCallback(this));
    }

    // 发送请求检查是否要更新
    private void checkVersion() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobileType", "1");
        // languageType is 1 when the language code is zh and 2 otherwise. The JSON goes under
        // jsonData, and VersionRequestTask receives both the full URL and its path.
        params.put("languageType", (Locale.getDefault().getLanguage().equals("zh")) ? "1" : "2");
        params.put("channel", AppUtils.getChannel());
        Gson gson = new Gson();
        Map<String, String> maps = new HashMap<>();
        maps.put("jsonData", gson.toJson(params));

        Thread versionCheckThread = new Thread(new VersionRequestTask(maps,
                this,
                "https://api.backend.example/api.php?m=feeling&a=checkvesion",
                new VersionCheckHandler(this), "/api.php?m=feeling&a=checkvesion"));
        versionCheckThread.start();
    }

    void showUpdateDialog(String newVersion, int currentVersion) {
        // Fills update_remind with the new version. A currentVersion above 1 sets dialog type 1:
        // for example, 2 sets it, while 1 keeps the default type.
        String message = String.format(
                getString(R.string.update_remind), newVersion);
        ConfirmDialog cDialog = new ConfirmDialog(this, R.style.dialog, message);
        if (currentVersion > 1)
            cDialog.setType(1);
        cDialog.setListener(new LogoutDialogListener(this));
        cDialog.show();
    }

    // 组装使用记录的上传数据
    private void uploadUseRecords(List<UseRecord> records) {
        // Each UseRecord becomes an upload bean, with its change, end and start dates turned into
        // strings. The list is then wrapped with IMEI, user id and device id into the jsonData
        // map.
        List<UseRecordUpload> uploads = new ArrayList<UseRecordUpload>();
        for (UseRecord useRecord : records) {
            UseRecordUpload upload = new UseRecordUpload();
            upload.modeId = useRecord.modeId;
            upload.modeType = useRecord.modeType;
            upload.changeDate = useRecord.changeDate + "";
            upload.endDate = useRecord.endDate + "";
            upload.startDate = useRecord.startDate + "";
            upload.useTimes = useRecord.useTimes;
            uploads.add(upload);
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("mobileIMEI", ImeiUtils.getInstance(this).getImei());
        param.put("sessionId", "");
        param.put("userId", DeviceInfo.getInstance(this).getUserId());
        param.put("deviceId", DeviceInfo.getInstance(this)
                .getDeviceId());
        param.put("userRecordList", uploads);
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<String, String>();
        params.put("jsonData", gson.toJson(param));

    }

    void loginIm(final String userName, final String passWd) {
        FileLogger.logError(TAG, "loginIM()...登录环信聊天...uid" + userName);
        // The flag is set before the login call so that onResume cannot start a second login;
        // ChatLoginCallback receives the result.
        loginInProgress = true;
        EMClient.getInstance().login(userName, passWd, new ChatLoginCallback(this));
    }

    void dispatchMessages(List<EMMessage> messages) {
        // For each message, the cached chat records are scanned for one whose uid equals the
        // sender. A match notifies from that record, and the labelled continue moves on to the
        // next message. No match triggers a server lookup. Example: with records for A and B, a
        // message from B is notified directly, while one from C calls fetchSenderInfo.
        int size = messages.size();
        messageLoop:
        for (int i = 0; i < size; i++) {
            EMMessage message = messages.get(i);
            // Re-read for every message, so records added meanwhile are also searched.
            int chatSize = app.getChatRecords().size();
            for (int k = 0; k < chatSize; k++) {
                ChatMessageRecord record = (ChatMessageRecord) app.getChatRecords().get(k);
                String uid = record.getUid();
                if (message.getFrom().equals(uid)) {
                    notifyInBackground(record, message);
                    continue messageLoop;
                }
            }
            fetchSenderInfo(message);
        }
    }

    public void fetchSenderInfo(EMMessage message) {
        // Searches the server with the sender id as keyword; ChatInfoFetchCallback receives the
        // original message along with the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("keyword", message.getFrom());
        params.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        RequestCallback.getInstance(this).request("https://api.backend.example/api.php?m=Feeling&a=friend",
                gson.toJson(params).toString(), new ChatInfoFetchCallback(this, message));
    }

    void notifyInBackground(final ChatMessageRecord record, EMMessage message) {
        // 前台、后台显示消息通知
        if (!EasyUtils.isAppRunningForeground(this) && preferences.isOpenNotify()) {
            FileLogger.logError("", "milo...在后台");
            FriendBean bean = new FriendBean();
            bean.setUserId(preferences.getUid());
            bean.setFid(message.getFrom());
            bean.setNickName(record.getNickname());
            bean.setSex(record.getSex());
            bean.setHeadImg(record.getHead_img());
            bean.setDeviceImg("");
            HXNotifier.getInstance(HBMainActivity.this).sendNotification(bean, message);
        } else {
            FileLogger.logError("", "milo...在前台");
            // 前台
        }
    }

    private void setupContactListener() {
        // Kept in a field so onDestroy can remove the same listener.
        contactListener = new HBMainContactListener(this);
        EMClient.getInstance().contactManager().setContactListener(contactListener);
    }

    private void initLocation() {
        // Asks for one high-accuracy fix with address details and the location cache disabled.
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Chat connection listener registered in onCreate and removed in onDestroy.
     */
    class ConnectionListener implements EMConnectionListener {

        final HBMainActivity activity = HBMainActivity.this;

        private ConnectionListener() {
        }

        @Override
        public void onConnected() {
            FileLogger.logInfo(TAG, "milo...onConnected()...环信已经连接到服务器");
        }

        @Override
        public void onDisconnected(int error) {
            FileLogger.logError(TAG, "milo...onDisconnected()...环信断开连接...error=" + error);
            // The error code is handed to a ConnectionStatusTask on the UI thread; the task
            // receives this listener, not the activity.
            runOnUiThread(new ConnectionStatusTask(this, error));
        }

    }

    /**
     * A FriendRequestTask is posted to the UI thread only when fid is found in the cached friend
     * list. The first match ends the scan, and unknown ids are ignored.
     */
    void onFriendDeleted(String fid) {
        FileLogger.logInfo(TAG, "milo...friendDel()...fid=" + fid);
        int size = app.friendList.size();
        if (app.friendList.size() > 0) {
            for (int i = 0; i < size; i++) {
                String friendId = app.friendList.get(i).getFid();
                if (fid.equals(friendId)) {
                    runOnUiThread(new FriendRequestTask(this, fid));
                    break;
                }
            }
        }
    }

    // fid发过来加我
    void onFriendApplyReceived(String fid, String message) {
        // Every apply is broadcast with its fid first, before the cached applies are checked.
        Intent intent = new Intent();
        intent.setAction("com.chunshuitang.hackbuteer.applyfriend");
        intent.putExtra("fid", fid);
        sendBroadcast(intent);
        Log.e("收到申请", "===========" + fid);

        // If this fid already has an apply in a state other than 0, that apply is reset to 0 in
        // memory and in the database with a fresh addTime, the unread count is refreshed, and no
        // lookup is made. Any other case, including a repeat apply still in state 0, goes to
        // handleApplyFriend.
        int size = app.getFriendApplies().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                FriendApplyBean apply = (FriendApplyBean) app.getFriendApplies().get(i);
                String applyFid = apply.getFid();
                // fid重新申请加我，且之前的申请已处理过
                if (applyFid.equals(fid) && apply.getState() != 0) {
                    apply.setState(0);
                    ContentValues values = new ContentValues();
                    values.put("state", 0);
                    values.put("addTime", System.currentTimeMillis());
                    DataSupport.updateAll(FriendApplyBean.class, values, "userId=? and fid=?",
                            preferences.getUid(), fid);
                    FileLogger.logInfo(TAG, "milo...该好友已经申请过而且没有处理fid=" + fid);
                    refreshUnreadCount();
                    return;
                }
            }
        }
        handleApplyFriend(fid, message);

    }

    public void handleApplyFriend(final String fid, final String message) {
        // Looks the applicant up by fid; FriendSearchCallback receives the fid and the apply
        // message along with the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("keyword", fid);
        params.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        RequestCallback.getInstance(this).request("https://api.backend.example/api.php?m=Feeling&a=friend",
                gson.toJson(params).toString(), new FriendSearchCallback(this, fid, message));
    }

    /**
     * 刷新界面更新通知计数
     */
    void updateNotifyOnUi(String message) {
        // Runs an AddFriendTask with the message on the UI thread.
        runOnUiThread(new AddFriendTask(this, message));
    }


    // 刷新未读消息数
    final void refreshUnreadCount() {
        // When chat is not connected, a re-login is started if a uid is stored, and the method
        // returns without counting.
        if (!EMClient.getInstance().isConnected()) {
            if (!TextUtils.isEmpty(preferences.getUid())) {
                EMClient.getInstance().login(preferences.getUid(),
                        CryptoUtil.encrypt("123456"), new ReconnectLoginCallback(
                        this));
            }
            return;
        }

        unreadCount = EMClient.getInstance().chatManager()
                .getUnreadMessageCount();

        // Pending applies (state 0) are added to the chat unread count; for example, 3 unread
        // messages plus applies in states 0, 1 and 0 give 5.
        int friendApplySize = app.getFriendApplies().size();
        for (int i = 0; i < friendApplySize; i++) {
            FriendApplyBean apply = (FriendApplyBean) app.getFriendApplies().get(i);
            if (apply.getState() == 0)
                unreadCount++;
        }
        // The view update runs on the UI thread, since this method can be reached from listener
        // callbacks.
        runOnUiThread(new UpdateViewTask(this));
    }

    void startRefreshThread() {
        // Records the start time, then runs VibrateRingtoneTask on a new thread.
        lastRefreshTime = System.currentTimeMillis();
        Thread thread = new Thread(new VibrateRingtoneTask(this));
        thread.start();
    }

    /**
     * 删除联系人
     */
    public void deleteContact(String fid) {
        FileLogger.logInfo(TAG, "milo...delContact()...fid=" + fid);

        // Posts to_uid and token to delFriend; DelContactCallback receives the fid for the
        // follow-up work.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("to_uid", fid);
        params.put("token", preferences.getToken());
        Gson gson = new Gson();
        ApiClient.postJson(this, "/api.php?m=feeling&a=delFriend", gson.toJson(params).toString(), new DelContactCallback(this, fid));
    }

    private void registerCallReceiver() {
        //注册通话广播接收者
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        callReceiver = new CallReceiver();
        registerReceiver(callReceiver, callFilter);
    }

    // 应用签名的SHA1指纹，以冒号分隔
    public static String getAppSignature(Context context) {
        try {
            // Hashes the first signing certificate with SHA-1 and writes each byte as two
            // uppercase hex digits followed by a colon, padding single digits with 0. The trailing
            // colon is then cut, so bytes 0x0A and 0xFF give 0A:FF. Returns null if the package or
            // the algorithm is not found.
            byte[] signatureBytes = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0]
                    .toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signatureBytes);
            StringBuffer builder = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(0xFF & digest[i]).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
                builder.append(":");
            }
            String result = builder.toString();
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // On the action_connected broadcast, a mode directive built with 3 is sent first, then
            // a reset directive built with 0 and schedule start and end directives built with 1.
            FileLogger.logInfo(TAG, "milo.....蓝牙连接成功，获取12种模式");
            bluetoothManager.sendData(AppConfig.serviceUuid,
                    AppConfig.characteristicUuid,
                    DirectiveBuilder.getInstance().buildModeDirective(3));
            // A 50 ms pause separates the first write from the ones that follow.
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            bluetoothManager.sendData(AppConfig.serviceUuid,
                    AppConfig.characteristicUuid,
                    DirectiveBuilder.getInstance().buildResetADirective(0));
            sendBytes(DirectiveBuilder.getInstance().buildScheduleStartDirective(1));
            sendBytes(DirectiveBuilder.getInstance().buildScheduleEndDirective(1));
            // Reloads the modes after the directives; since the fragments exist by now, this also
            // resets the interaction fragment before the mine tab is refreshed.
            loadDefaultModes();

            if (null != mineFragment) {
                mineFragment.refreshWorkEntry();
            }
        }
    }

    // 服务器端同步时间，保持最新状态
    final void syncServerTime() {
        // Any running timer is stopped before the server time is requested; ServerTimeCallback
        // handles the reply.
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", preferences.getToken());
        Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.put("jsonData", gson.toJson(params).toString());
        ApiClient.post(this, "https://api.backend.example/api.php?m=feeling&a=getServerTime", param, new ServerTimeCallback(this));
    }

    final void startTimer() {
        // Replacing the timer rather than adding one keeps a single static timer; the new one runs
        // ServerTimeTimerTask every 1000 ms after a 1000 ms delay.
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new ServerTimeTimerTask(this), 1000, 1000);
    }

    final void keepAlive() {
        // Posts the token and the current serverTime under jsonData; IntervalCallback handles the
        // reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", preferences.getToken());
        params.put("time", serverTime);
        Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.put("jsonData", gson.toJson(params).toString());
        ApiClient.post(this, "https://api.backend.example/api.php?m=feeling&a=keepAlive", param, new IntervalCallback(this));
    }

}
