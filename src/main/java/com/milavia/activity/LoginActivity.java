/*
 * Runs the sign-in screen and starts every login path: typed credentials, third-party OAuth
 * through UMShareAPI, and automatic login after returning from registration or profile completion.
 * onCreate inflates the layout, wires views in initViews, may show the two first-run dialogs, then
 * posts a rights request. Clicks and activity results write the shared fields username, password,
 * loginPlatform and loadingDialog before handing off to loginWithCredentials,
 * shareApi.doOauthVerify or loginIM2. Server and IM replies are handled by separate callback
 * classes that each receive this activity.
 */
package com.milavia.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.NetworkUtil;
import com.milavia.utils.ShowToast;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录界面.
 * 
 */
public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener {
    
	/**
	 * Tag passed to every FileLogger call in this class.
	 */
	private static final String LOG_TAG = "tobin....LoginActivity...";

	/** 列表参数，是否有注册信息返回的requestCode. */
	private static final int REQUEST_REGISTER = 200;
	
	/** 忘记密码返回码 */
	private static final int REQUEST_FORGET_PASSWORD = 300;
	
	/**完善资料*/
	private static final int REQUEST_PROFILE = 400;
	
	/** 默认登录的方式 */
	public static final int DEFAULT_LOGIN_TYPE = 1;

	/** 用户邮箱和密码输入框. */
	private EditText usernameInput;

	/**
	 * Package-visible; read on the login click and filled from the registration result.
	 */
	EditText passwordInput;

	/** 微信按钮. */
	private ImageView wechatButton;

	/** qq按钮. */
	private ImageView qqButton;

	/** 微博按钮. */
	private ImageView weiboButton;

	/**
	 * Application singleton set in onCreate; initViews reads its appConfig.loginMode, so it must
	 * be assigned before initViews runs.
	 */
	PlayMusicApplication app;

	/** 用户配置参数对象. */
	AppPreferences userSettings;

	/** 点击两次返回键的时间差. */
	private long lastBackPressTime = 0;

	/**
	 * Holds the most recent "press again to exit" toast created in onKeyDown.
	 */
	Toast exitToast;

	/** 登录方式. */
	private int loginPlatform;

	/** 判断是否从注册后进入登录界面. */
	boolean fromRegister;

	/** 用户名. */
	String username;

	/** 用户密码. */
	String password;

	private boolean pendingFlag;

	/**
	 * Replaced by a new dialog each time a login starts (login click, registration result, profile
	 * result), each with its own cancel listener; onNewIntent dismisses whichever one is current.
	 */
	Dialog loadingDialog;

	/** 判断是否正在登录状态. */
	private boolean loginInProgress = false;
	
	/** logo布局对象. */
	private ImageView logoView;
	
	/** 第三方登录布局 */
	private LinearLayout thirdPartyLayout;
	
	/** 登录按钮 */
	private Button loginButton;
	
	/** 底部合作商布局  */
	private RelativeLayout bottomLayout;
	
	/**
	 * 微信是否安装 false,没有安装  true安装
	 */
	private boolean weixinInstalled;
	
	/**
	 *@Description:(openid)  
	 */
	String openId = null;
	
	/**
	 *@Description:(昵称)  
	 */
	String nickName = null;
	
	/**
	 *@Description:(头像)  
	 */
	String headImg = "";
	
	/**
	 *@Description:(性别)  
	 */
	int sex = 1;
	
	/**
	 * 第三方登录
	 */
	UMShareAPI shareApi = null;
	
	UMAuthListener authListener = new LoginAuthInfoListener(this);

	/**
	 * setContentView must run before initViews because every findViewById there needs the inflated
	 * layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		this.app = PlayMusicApplication.getInstance();
		this.userSettings = AppPreferences.getInstance(this);

		initViews();
		
		shareApi = UMShareAPI.get(this);
		
		// The flag is cleared before the dialogs are built, so they appear only once until
		// something sets it again.
		if(userSettings.isOpenDialog()){
			userSettings.setOpenDialog(false);
			showLocationDialog();
			showNotifyDialog();
		}

		// The rights request is posted whether or not the dialogs were shown and does not wait for
		// the user's choice.
		fetchRights();
	}

	/**
	 * 初始化控件.
	 */
	private void initViews() {
		
		// A loginMode of 1 hides the third-party row, but the three platform buttons below still
		// get click listeners.
		if(app.appConfig.loginMode == 1){
			findViewById(R.id.layThird).setVisibility(View.GONE);
		}
		
		usernameInput = (EditText) findViewById(R.id.username);
		passwordInput = (EditText) findViewById(R.id.password);
		
		wechatButton = (ImageView) findViewById(R.id.login_wechat);
		wechatButton.setOnClickListener(this);
		qqButton = (ImageView) findViewById(R.id.login_qq);
		qqButton.setOnClickListener(this);
		weiboButton = (ImageView) findViewById(R.id.login_weibo);
		weiboButton.setOnClickListener(this);
		
		// 更改密码样式
		usernameInput.setTypeface(Typeface.SANS_SERIF);
		passwordInput.setTypeface(Typeface.SANS_SERIF);

		// 设置上次登录的用户名
		usernameInput.setText(userSettings.getUserName());
		// The watcher is attached after setText, so restoring the saved user name does not reach
		// it.
		usernameInput.addTextChangedListener(new LoginTextWatcher(LoginActivity.this));
		
		findViewById(R.id.login_btn).setOnClickListener(this);

		// 注册按钮监听
		findViewById(R.id.login_froget_password).setOnClickListener(this);
		findViewById(R.id.login_register).setOnClickListener(this);
		
		this.bottomLayout = (RelativeLayout) findViewById(R.id.re_bottom);
		
		// 登录对话框
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.logning);
		// This first dialog is only a default; each login start replaces it with a dialog that has
		// a different cancel listener.
		loadingDialog.setOnCancelListener(new LoginDialogCancelListener(this));
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.login_btn:
			// 检测网络连接
			if (!NetworkUtil.isNetworkAvailable(LoginActivity.this)) {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.network_anomalies),
						Toast.LENGTH_SHORT).show();
			}
			// Both values are trimmed, so input made only of spaces counts as empty and stops the
			// login with a toast.
			username = usernameInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();
			if (TextUtils.isEmpty(username)) {
				Toast.makeText(LoginActivity.this, R.string.email_null, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(password)) {
				Toast.makeText(LoginActivity.this, R.string.enter_psw, Toast.LENGTH_SHORT)
						.show();
				return;
			}

			loadingDialog = DialogUtils.createLoadingDialog(this, R.string.logning);
			loadingDialog
					.setOnCancelListener(new LoginProgressCancelListener(LoginActivity.this));
			loadingDialog.show();
			// The password is encoded with CryptoUtil.encodePassword before sending; the field
			// password keeps the plain text.
			loginWithCredentials(
					username, CryptoUtil.encodePassword(password));
			break;
		case R.id.login_froget_password:
			// 到忘记密码界面
			intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
			startActivityForResult(intent, REQUEST_FORGET_PASSWORD);
			overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.login_register:
			// 到注册界面
			intent = new Intent(LoginActivity.this, RegisterActivity.class);
			intent.putExtra("register", true);
			startActivityForResult(intent, REQUEST_REGISTER);
			overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.login_wechat:
			// 微信登录
			this.loginPlatform = 2;
			this.userSettings.setOpenLoginStr(getResources().getString(R.string.weixin_login));
			// The scan stops at the first matching package name. If the list is empty the loop
			// never runs and weixinInstalled keeps its previous value, which starts as false.
			List<PackageInfo> packageInfoList = this.getPackageManager().getInstalledPackages(0);
			for(int i = 0; i < packageInfoList.size(); i++) {   
			    String packageName = packageInfoList.get(i).packageName;   
			    if("com.tencent.mm".equals(packageName)) {   
			    	this.weixinInstalled = true;
			    	break;
			    }else {
			    	weixinInstalled = false;
			    }   
			}
			if(weixinInstalled) {
				shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this.oauthListener);
			}else {
				ShowToast.showToast(this, R.string.login_no_weixin);
			}
			
			break;
		case R.id.login_qq:
			// QQ登录
			this.loginPlatform = 3;
			this.userSettings.setOpenLoginStr(getResources().getString(R.string.qq_login));
			// The QQ and Weibo paths start OAuth with no install check.
			shareApi.doOauthVerify(this, SHARE_MEDIA.QQ, this.oauthListener);
			
			break;
		case R.id.login_weibo:
			// 微博登录
			this.loginPlatform = 4;
			this.userSettings.setOpenLoginStr(getResources().getString(R.string.sina_login));
			shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, this.oauthListener);
			
			break;
		}
	}
	
	/**
	 *@Description:(第三方登录) 
	 */
	private UMAuthListener oauthListener = new LoginSocialAuthListener(this);
	
	/**
	 * @Description:(监听布局是否需要调整)
	 * @param rootView
	 *            需要被观察的根页面布局
	 * @param targetView
	 *            需要调整的布局
	 */
	private void observeLayout(final View rootView, final View targetView) {
		// Each call adds one more global-layout listener to rootView; none is removed here.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new LoginKeyboardLayoutListener(this, rootView, targetView));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// OAuth results go to shareApi before the null check, so they arrive even when data is
		// null.
		super.onActivityResult(requestCode, resultCode, data);
		
		if(shareApi != null){
			shareApi.onActivityResult(requestCode, resultCode, data);
		}

		// A null intent ends handling for all three request codes, for example when registration
		// is closed without a result.
		if (data == null) {
			FileLogger.logInfo(LOG_TAG, "tobin...LoginActivity....onActivityResult()....data==null.");
			return;
		}

		switch (requestCode) {
		case REQUEST_REGISTER:
			// 判断是否是返回到登录
			fromRegister = true;
			loadingDialog = DialogUtils.createLoadingDialog(this, R.string.logning);
			loadingDialog.setOnCancelListener(new LoginWaitCancelListener(LoginActivity.this));
			loadingDialog.show();

			// Credentials come from the extras "toChatUsername" and "psw". The input fields are
			// updated only when a value is non-null, but the login is sent either way.
			username = data.getStringExtra("toChatUsername");
			password = data.getStringExtra("psw");
			if (username != null) {
				usernameInput.setText(username);
			}
			if (password != null) {
				passwordInput.setText(password);
			}

			loginWithCredentials(username,
					CryptoUtil.encodePassword(password));

			break;
		case REQUEST_FORGET_PASSWORD:
			// 从忘记密码界面返回设置邮箱
			usernameInput.setText(data.getStringExtra("email"));
			break;
			
		case REQUEST_PROFILE:
			// The nickname and sex (defaulting to 1) go into preferences before the IM login,
			// which uses the stored uid as its user name.
			String nickname = data.getStringExtra("nick");
			int sex = data.getIntExtra("sex", 1);
			
			userSettings.setNickname(nickname);
			userSettings.setSex(sex);
			
			loadingDialog = DialogUtils.createLoadingDialog(this, R.string.logning);
			loadingDialog.setOnCancelListener(new LoginRetryCancelListener(LoginActivity.this));
			loadingDialog.show();
			loginIM2(userSettings.getUid(), CryptoUtil
					.encodePassword("123456"));
			break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Exit needs two back presses within 2000 ms. Example: a press at 10000 shows the toast
		// and stores 10000; a press at 11500 gives 1500 ≤ 2000 and exits; a press at 12500 instead
		// gives 2500 > 2000, so the toast shows again and the time resets. Since lastBackPressTime
		// starts at 0, the first press always shows the toast.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long curBackPressTime = System.currentTimeMillis();
			if (curBackPressTime - lastBackPressTime > 2000) {
				exitToast = Toast.makeText(this, getResources().getString(R.string.activity_exit),
						Toast.LENGTH_SHORT);
				exitToast.show();
				lastBackPressTime = curBackPressTime;
			} else {
				finishAll();
				ActivityManager activity = (ActivityManager) this
						.getSystemService(ACTIVITY_SERVICE);
				activity.restartPackage(this.getPackageName());
				
			}
			// Both branches consume the back key, so the default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 终止等待框
		if (loadingDialog != null) {
			this.loadingDialog.dismiss();
		}
	}


	final void loginByThirdParty() {
		// Language code 1 for a "zh" system language, 2 for any other.
		int language = AppUtils.getSystemLanguage().equals("zh") ? 1 : 2;

		// Removing the space gives "yyMMddHH:mm:ss", and substring(4, 8) takes the day then the
		// hour. For example, day 07 at hour 21 gives authcode "0721", so the check value changes
		// every hour.
		SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		String strDate = formatter.format(curDate);
		String strDateFormat = strDate.replace(" ", "");
		String authcode = strDateFormat.substring(4, 8);

		String checkstr = null;
		// checkstr encodes openId, the key literal, the platform code and authcode joined in that
		// order, so each of these must match on the server side.
		checkstr = CryptoUtil.encodeCheckString(openId + "YOUR_CHECK_KEY" + loginPlatform + authcode);

		// openId, nickName, headImg and sex are read from fields that this class only initializes,
		// so they must be set before this method runs.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("registfrom", loginPlatform);
		params.put("checkstr", checkstr);
		params.put("openid", openId);
		params.put("head_img", headImg);
		params.put("nickname", nickName);
		params.put("sex", sex);
		params.put("language", language);
		params.put("imei", AppUtils.getDeviceId2(this));
		params.put("platform", 1);
		params.put("platform_version", android.os.Build.VERSION.RELEASE);
		params.put("phone_type", android.os.Build.MODEL);
		params.put("nettype", AppUtils.getNetworkType(this));
		params.put("resolution", AppUtils.getScreenResolution(this));
		params.put("app_version", "3.9.8");
		params.put("bluetooth_version", "4.3");

		Gson gsonn = new Gson();
		String reqData = gsonn.toJson(params).toString();

		// The server reply is handled by LoginResponseCallback.
		ApiClient.thirdPartyLogin(LoginActivity.this, reqData, new LoginResponseCallback(LoginActivity.this));
	}

	/**
	 * psw must already be encoded; both callers pass the result of CryptoUtil.encodePassword. Only
	 * the user name is written to the log.
	 */
	public void loginWithCredentials(String username2, String psw) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("username", username2);
		params.put("password", psw);
		Gson gson = new Gson();
		String reqData = gson.toJson(params).toString(); // 获取参数字符串
		FileLogger.logError(LOG_TAG, "tobin....login()..username=" + username2);
		ApiClient.login(LoginActivity.this, reqData, new LoginCallback(this));
	}

	/** 上传用户信息到后台. */
	private void uploadUserInfo() {
		// The payload travels as one JSON string in the form field jsonData, the same wrapping
		// fetchRights uses.
		String url = "https://api.app.example/api.php?m=feeling&a=uploaduserinfo";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", userSettings.getToken());
		params.put("mobile_brand", Build.BRAND);
		params.put("mobile_type", Build.MODEL);
		params.put("mobile_platform", "android");
		params.put("mobile_platform_version", android.os.Build.VERSION.RELEASE);
		params.put("mobile_app_version", "3.9.8");

		Gson gson = new Gson();
		RequestParams reqParams = new RequestParams();
		reqParams.put("jsonData", gson.toJson(params).toString());

		ApiClient.post(LoginActivity.this, url, reqParams, new LoginJsonLogCallback(LoginActivity.this));
	}

	/**
	 * 环信登入接口
	 * @param userName
	 * @param password
	 */
	final void loginIM2(final String userName, String password) {
		FileLogger.logInfo(LOG_TAG, "loginIM()...登录环信聊天...uid=" + userName);

		// The login is asynchronous; success and failure arrive in LoginImCallback.
		EMClient.getInstance().login(userName, password, new LoginImCallback(
				LoginActivity.this));
	}

	/**
	 * @Description:(显示定位提示框)
	 */
	private void showLocationDialog() {
		// The constructor strings are passed as message, title, cancel label and OK label. This
		// dialog and the notification dialog share the message and buttons and differ only in
		// title.
		ConfirmDialog dialog = new ConfirmDialog(LoginActivity.this, R.style.dialog, getResources()
				.getString(R.string.loaction_open_dialog_msg), getResources().getString(
						R.string.loaction_open_dialog_title),
				getResources().getString(
						R.string.loaction_open_dialog_cancel), getResources().getString(
						R.string.loaction_open_dialog_ok));
		// Outside touches do not close the dialog, so it ends only through a choice sent to the
		// listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnChoiceListener(new LoginFirstChoiceListener(LoginActivity.this));
		dialog.show();
	}

	/**
	 * @Description:(显示通知提示框)
	 */
	private void showNotifyDialog() {
		ConfirmDialog dialog = new ConfirmDialog(LoginActivity.this, R.style.dialog, getResources()
				.getString(R.string.loaction_open_dialog_msg), getResources().getString(
						R.string.notify_open_dialog_title),
				getResources().getString(
						R.string.loaction_open_dialog_cancel), getResources().getString(
						R.string.loaction_open_dialog_ok));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnChoiceListener(new LoginSecondChoiceListener(LoginActivity.this));
		dialog.show();
	}
	
	/**
	 *@Description:(获取权限配置)  
	 */
	private void fetchRights() {
		// The map is empty, so Gson serializes it to "{}" and jsonData carries no parameters.
		HashMap<String, Object> maps = new HashMap<String, Object>();
		Gson gson = new Gson();
		RequestParams reqParams = new RequestParams();
		reqParams.put("jsonData", gson.toJson(maps).toString());
		// The application context is passed here, while every other request in this class passes
		// the activity.
		ApiClient.post(getApplicationContext(), "https://api.app.example/api.php?m=feeling&a=getRights",
				reqParams, new LoginPermissionCallback(LoginActivity.this));
	}
}
