/*
 * Collects a phone number, verification code, Alipay account, real name, ID number and photos of
 * both sides of an ID card, then submits them. onCreate wires the views, builds the photo-source
 * popup and loads existing info with MoneyUserInfoResponseHandler. Tapping a card area records the
 * side in isFront and opens the popup; onActivityResult then shows the chosen image and clears
 * that side's remote value. The commit button checks every field and image, then uploads on a
 * background thread with MoneyUserInfoMessageHandler. The code button opens PicInputDialog, and
 * startCountdown disables that button and runs a one-second timer.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.PopupListAdapter;
import com.milavia.dialog.PicInputDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.photo.ImageItem;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class MoneyUserInfoActivity extends SwipeBackActivity implements OnClickListener {

	/**
	 * Request codes that onActivityResult uses to tell camera results from gallery results; it
	 * ignores any other code.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_GALLERY = 2;
	EditText phoneEdit;
	private EditText codeEdit;
	EditText aliEdit;
	EditText userEdit;
	EditText idCardEdit;

	Dialog loadingDialog;
	PopupWindow popupWindow;

	TextView codeText;
	LinearLayout codeLayout;
	Timer countdownTimer;
	int countdown;
	ImageView frontImage;
	ImageView backImage;
	private TextView idCardPrompt;
	/**
	 * Default local image paths; the camera branch of onActivityResult reads these fixed files,
	 * while a gallery pick replaces the path.
	 */
	String frontPath = AppConfig.cacheDir + "/idc1.jpg";
	String backPath = AppConfig.cacheDir + "/idc2.jpg";
	/**
	 * While null, submitUserInfo uploads the local file for that side. When set, the commit check
	 * accepts the side without a local file.
	 */
	String frontRemote;
	String backRemote;
	private View rootView;
	String imgCode;
	/**
	 * Set just before the popup opens, so onActivityResult knows which side a returned image
	 * belongs to.
	 */
	boolean isFront;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money_user_info);
		initViews();
		initPopupWindow();
		loadUserInfo();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// resultCode is not checked here; the image is shown only if the file exists. For example,
		// a cancelled capture with no file leaves that side's image hidden.
		case REQUEST_CAMERA:
			if (isFront) {
				frontRemote = null;
				File file = new File(frontPath);
				if (file.exists()) {
					Bitmap bitmap = BitmapFactory.decodeFile(frontPath);
					frontImage.setImageBitmap(bitmap);
					frontImage.setVisibility(View.VISIBLE);
				} else {
					frontImage.setVisibility(View.GONE);
				}
			} else {
				backRemote = null;
				File file = new File(backPath);
				if (file.exists()) {
					Bitmap bitmap = BitmapFactory.decodeFile(backPath);
					backImage.setImageBitmap(bitmap);
					backImage.setVisibility(View.VISIBLE);
				} else {
					backImage.setVisibility(View.GONE);
				}
			}
			return;
		// Only the gallery case breaks out of the switch to reach the code below; the other cases
		// return.
		case REQUEST_GALLERY:
			break;
		default:
			return;
		}
		// the gallery request continues here when result data is present
		if (data != null) {
			if (isFront) {
				frontRemote = null;
				frontImage.setVisibility(View.VISIBLE);
				Intent intent = data;
				ArrayList<ImageItem> imglist = (ArrayList<ImageItem>) intent.getSerializableExtra("arr");
				frontPath = imglist.get(0).getImagePath();
				Bitmap bitmap = BitmapFactory.decodeFile(frontPath);
				frontImage.setImageBitmap(bitmap);
			} else {
				backRemote = null;
				backImage.setVisibility(View.VISIBLE);
				Intent intent = data;
				ArrayList<ImageItem> imglist = (ArrayList<ImageItem>) intent.getSerializableExtra("arr");
				backPath = imglist.get(0).getImagePath();
				Bitmap bitmap = BitmapFactory.decodeFile(backPath);
				backImage.setImageBitmap(bitmap);
			}
		}
	}

	private void initViews() {
		rootView = findViewById(R.id.root);
		findViewById(R.id.activity_mysetting_back).setOnClickListener(this);
		findViewById(R.id.layCommit).setOnClickListener(this);
		findViewById(R.id.layCode).setOnClickListener(this);
		findViewById(R.id.layIdCardFore).setOnClickListener(this);
		findViewById(R.id.layIdCardBack).setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.editPhone);
		codeEdit = (EditText) findViewById(R.id.editCode);
		aliEdit = (EditText) findViewById(R.id.editAli);
		userEdit = (EditText) findViewById(R.id.editUser);
		idCardEdit = (EditText) findViewById(R.id.editIdCard);
		codeLayout = (LinearLayout) findViewById(R.id.layCode);
		codeText = (TextView) findViewById(R.id.tvCode);
		frontImage = (ImageView) findViewById(R.id.imgIdCardFore);
		backImage = (ImageView) findViewById(R.id.imgIdCardBack);
		idCardPrompt = (TextView) findViewById(R.id.tvIdCardPrompt);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.activity_mysetting_back:
			// The timer is cancelled before leaving so its periodic task stops running.
			if (countdownTimer != null) {
				countdownTimer.cancel();
				countdownTimer = null;
			}
			onBackPressed();
			break;
		case R.id.layCommit:
			// Values are trimmed, then checked in this order: phone, code, account, name, ID
			// number. The first empty one shows a toast and stops the submit.
			String phone = phoneEdit.getText().toString().trim();
			String realname = userEdit.getText().toString().trim();
			String ali = aliEdit.getText().toString().trim();
			String code = codeEdit.getText().toString().trim();
			String idcard = idCardEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(this, this.getString(R.string.money_user_phone_input), Toast.LENGTH_LONG).show();
				return;
			}
			if (TextUtils.isEmpty(code)) {
				Toast.makeText(this, this.getString(R.string.money_user_code), Toast.LENGTH_LONG).show();
				return;
			}
			if (TextUtils.isEmpty(ali)) {
				Toast.makeText(this, this.getString(R.string.money_user_ali_input), Toast.LENGTH_LONG).show();
				return;
			}
			if (TextUtils.isEmpty(realname)) {
				Toast.makeText(this, this.getString(R.string.money_user_name_input), Toast.LENGTH_LONG).show();
				return;
			}
			if (TextUtils.isEmpty(idcard)) {
				Toast.makeText(this, this.getString(R.string.money_id_card_input), Toast.LENGTH_LONG).show();
				return;
			}
			// A side passes if its local file exists or its remote value is set. For example, with
			// no new photo but frontRemote set, the front check passes.
			if (!(new File(frontPath)).exists() && frontRemote == null) {
				Toast.makeText(this, this.getString(R.string.money_id_card_qian_pro), Toast.LENGTH_LONG).show();
				return;
			}
			if (!(new File(backPath)).exists() && backRemote == null) {
				Toast.makeText(this, this.getString(R.string.money_id_card_hou_pro), Toast.LENGTH_LONG).show();
				return;
			}
			submitUserInfo(phone, realname, ali, code, idcard);
			break;
		case R.id.layCode:
			// Unlike the commit path, the phone is not trimmed here, so a value of only spaces
			// passes this check.
			phone = phoneEdit.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(this, this.getString(R.string.money_user_phone_input), Toast.LENGTH_LONG).show();
				return;
			}
			PicInputDialog dialog = new PicInputDialog(this, R.style.dialog, phone);
			dialog.setListener(new MoneyUserInfoCodeCallback(this));
			dialog.show();
			break;
		case R.id.layIdCardFore:
			isFront = true;
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.layIdCardBack:
			isFront = false;
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.layPopListBg:
			popupWindow.dismiss();
			break;
		}
	}

	/**
	 * Greys out and disables the code button, shows 60 and schedules the task to run at once and
	 * then every 1000 ms. Timer tasks run on the Timer's own thread, not the UI thread.
	 */
	final void startCountdown() {
		codeText.setTextColor(this.getResources().getColor(R.color.pay_record_gray4));
		codeLayout.setBackgroundResource(R.drawable.shape_money_gray_stroke);
		countdown = 60;
		codeLayout.setClickable(false);
		codeText.setText("" + countdown);
		// Kept in a field so the back button can cancel it.
		countdownTimer = new Timer();
		countdownTimer.schedule(new MoneyUserInfoCountdownTask(this), 0, 1000);
	}

	private void loadUserInfo() {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", AppPreferences.getInstance(this).getToken());
		Gson gson = new Gson();
		// Unlike the list request, this sends raw JSON through postJson and carries only the
		// token.
		String json = gson.toJson(map).toString();
		ApiClient.postJson(this, json, new MoneyUserInfoResponseHandler(this));
	}

	private void submitUserInfo(String phone, String realname, String ali, String code, String idcard) {
		// This dialog does not call setCanceledOnTouchOutside(false), unlike the one in
		// loadUserInfo.
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", AppPreferences.getInstance(this).getToken());
		map.put("alipay_account", ali);
		map.put("realname", realname);
		map.put("mobile", phone);
		map.put("verify_code", code);
		map.put("img_code", imgCode);
		map.put("id_no", idcard);
		Gson gson = new Gson();
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("jsonData", gson.toJson(map));
		// A side's local path is included only when it has no remote value. For example, with
		// frontRemote set and backRemote null, only idData1 (backPath) is sent.
		if (frontRemote == null) {
			paramsMap.put("idData0", frontPath);
		}
		if (backRemote == null) {
			paramsMap.put("idData1", backPath);
		}
		// The upload runs on a new thread, and the result goes to the handler. VersionRequestTask
		// gets both the full URL and its path part.
		Thread versionTaskThread = new Thread(new VersionRequestTask(paramsMap, this,
				"https://api.server.example/api.php?m=feeling&a=uploaduserinfo",
				new MoneyUserInfoMessageHandler(this), "/api.php?m=feeling&a=uploaduserinfo"));
		versionTaskThread.start();
	}

	private void initPopupWindow() {

		// The entries appear in the list in this order: take photo, pick photo, cancel.
		ArrayList<String> popupData = new ArrayList<String>();
		popupData.add(getString(R.string.takePhotoBtn));
		popupData.add(getString(R.string.pickPhotoBtn));
		popupData.add(getString(R.string.cancel));
		View popView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
		popView.findViewById(R.id.layPopListBg).setOnClickListener(this);
		ListView popupLis = (ListView) popView.findViewById(R.id.listView);
		PopupListAdapter popAdapter = new PopupListAdapter(this, popupData);
		popupLis.setAdapter(popAdapter);
		popupLis.setOnItemClickListener(new MoneyUserInfoPhotoPickListener(this));
		// The popup fills the screen; a click on its background layout reaches onClick as
		// layPopListBg and dismisses it.
		popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is set because PopupWindow needs one for outside touches and the
		// back key to dismiss it on older Android versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(new MoneyUserInfoDismissListener(this));
		OnTouchListener onTouchListener = new MoneyUserInfoTouchListener(this);
		popupWindow.setTouchInterceptor(onTouchListener);
	}
}
