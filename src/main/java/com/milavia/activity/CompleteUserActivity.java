/*
 * Collects the profile fields a user must complete and posts them to the server on a background
 * thread. The fields are avatar, nickname and sex, plus phone, password and verification code when
 * no mobile number arrives in the intent. Intent values prefill the form and decide which rows are
 * visible. That visibility later decides which fields are validated and which are sent. The avatar
 * is either the incoming URL or a camera or gallery image that the system crop screen writes to
 * the fixed file at imagePath. The request sends the URL if one is set, otherwise that file.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.milavia.adapter.PopupListAdapter;
import com.milavia.dialog.PicCodeDialog;
import com.milavia.hackbuteer.R;
import com.milavia.imageloader.StreamUtils;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.VersionRequestTask;
import com.milavia.views.CircleImg;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class CompleteUserActivity extends SwipeBackActivity implements View.OnClickListener{
	/**
	 * Request codes matched in onActivityResult: camera and gallery results are routed to
	 * startCrop, whose result returns as CROP_REQUEST.
	 */
	private static final int CAMERA_REQUEST = 1;
	private static final int GALLERY_REQUEST = 2;
	private static final int CROP_REQUEST = 3;
	private View rootLayout;
	private ImageView manImage;
	private ImageView womanImage;
	private EditText phoneEdit;
	private EditText codeEdit;
	private EditText passwordEdit;
	private EditText nickEdit;
	private CheckBox agreementCheck;
	private View phonePwdLayout;
	private View pwdLayout;
	/**
	 * -1 means no sex chosen, and the register click refuses to continue while it stays -1.
	 * onCreate overwrites it with the intent value or 2, and the sex clicks set 1 (woman) or 2
	 * (man).
	 */
	int sex = -1;
	String nick;
	private String mobile;
	private String verifyCode;
	/**
	 * Fixed local avatar file. The camera branch checks it, the crop writes to it, and
	 * uploadUserInfo sends it when no avatar URL is set.
	 */
	String imagePath;
	private String password;
	PopupWindow popupWindow;
	CircleImg headerImage;
    Button getCodeButton;
	/**
	 * Cancelled and nulled in onDestroy when set.
	 */
	Timer timer;
	int countdownSeconds;
	/**
	 * Remote avatar URL from the intent. It is set to null whenever a camera, gallery or crop step
	 * yields nothing, so the register check then depends on the local file existing.
	 */
	private String headImgUrl;
	Dialog loadingDialog = null;
	/**
	 * Sent as img_code with the phone fields.
	 */
	String imageCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complete_user);

		Intent intent = getIntent();
		nick = intent.getStringExtra("nick");
		headImgUrl = intent.getStringExtra("img_url");
		mobile = intent.getStringExtra("mobile");
		password = intent.getStringExtra("password");

		// A missing extra gives 2 (man), so the form opens with a sex preselected.
		sex = intent.getIntExtra("sex", 2);
		// The path never changes. Its directory is created if absent, and any file left from an
		// earlier run is deleted so the register-time existence check reflects only images
		// produced in this session.
		imagePath = AppConfig.IMAGE_DIR + "/image.jpg";
		File dirFile = new File(AppConfig.IMAGE_DIR);
		if(!dirFile.exists()){
			dirFile.mkdirs();
		}
		new File(imagePath).delete();
		initViews();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// resultCode is not checked. A cancelled camera shows up as a missing file, and a
		// cancelled gallery or crop as null data. Each such case clears the preview and the URL.
		switch (requestCode) {
		case CAMERA_REQUEST:
			File file = new File(imagePath);
			if (file.exists()) {
				startCrop(Uri.fromFile(file));
			} else {
				headerImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
				headImgUrl = null;
			}
			break;
		case GALLERY_REQUEST:
			if (data != null) {
				try {
					startCrop(data.getData());
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			} else {
				headerImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
				headImgUrl = null;
			}
			break;
		case CROP_REQUEST:
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					// With return-data false the crop result carries no bitmap; the image is only
					// in the file at imagePath. Non-null extras just trigger the avatar handler
					// with message 0 after 500 ms.
					handler.sendEmptyMessageDelayed(0, 500);
				}
			} else {
				// Deleting the file here keeps an uncropped camera image from passing the register
				// check as an avatar.
				new File(imagePath).delete();
				headerImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
				headImgUrl = null;
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer!=null){
			timer.cancel();
			timer=null;
		}
	}

	private void initViews() {
		rootLayout = findViewById(R.id.layRoot);
		
		findViewById(R.id.btnRegister).setOnClickListener(this);
		findViewById(R.id.activity_register_back).setOnClickListener(this);
		findViewById(R.id.layWoman).setOnClickListener(this);
		findViewById(R.id.layMan).setOnClickListener(this);
		findViewById(R.id.agreement_text).setOnClickListener(this);
		findViewById(R.id.layHeader).setOnClickListener(this);
		
		phonePwdLayout = findViewById(R.id.layPhonePwd);
		pwdLayout = findViewById(R.id.layPwd);
		phoneEdit = (EditText) findViewById(R.id.editPhone);
		codeEdit = (EditText) findViewById(R.id.editCode);
		passwordEdit = (EditText) findViewById(R.id.editPwd);
        getCodeButton=(Button) findViewById(R.id.getcode_btn);
        getCodeButton.setOnClickListener(this);
		nickEdit = (EditText) findViewById(R.id.editNick);
		agreementCheck = (CheckBox) findViewById(R.id.agreement_check);
		agreementCheck.setChecked(true);

		manImage = (ImageView) findViewById(R.id.imgMan);
		womanImage = (ImageView) findViewById(R.id.imgWoman);
		headerImage = (CircleImg) findViewById(R.id.imgHeader);

		// With no incoming mobile, the phone and code rows appear. The password row appears only
		// if no password came in either. onClick and uploadUserInfo read these visibilities again
		// to choose what to validate and what to send.
		if (TextUtils.isEmpty(mobile)) {
			phonePwdLayout.setVisibility(View.VISIBLE);
			findViewById(R.id.tvPhonePrompt).setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(password)) {
				pwdLayout.setVisibility(View.VISIBLE);
			} else {
				pwdLayout.setVisibility(View.GONE);
				findViewById(R.id.layPwdline).setVisibility(View.GONE);
			}
		}

		if(!TextUtils.isEmpty(nick)){
			nickEdit.setText(nick);
		}

		// An incoming avatar URL is shown in the preview. Otherwise any local file is removed, so
		// the user must supply an image before registering.
		if(!TextUtils.isEmpty(headImgUrl)){
			Picasso.with(this).load(headImgUrl).noFade().into(headerImage);
		} else {
			headImgUrl = null;
			new File(imagePath).delete();
		}

		// Uses the same image pairing as the layWoman (1) and layMan (2) clicks, so the
		// preselected sex shows as if it had been tapped.
		if(sex == 1){
			manImage.setImageResource(R.mipmap.ysh_register_quan);
			womanImage.setImageResource(R.mipmap.ysh_register_gou);
		} else if (sex == 2){
			manImage.setImageResource(R.mipmap.ysh_register_gou);
			womanImage.setImageResource(R.mipmap.ysh_register_quan);
		}

		nickEdit.addTextChangedListener(new NickTextWatcher(this));
		initPopupWindow();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.getcode_btn:
                // The trimmed phone text must be exactly 11 characters; for example, 10 or 12
                // characters show the error toast and no dialog. The dialog receives the number
                // and a listener built on this activity.
                final String imei = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(imei)){
                    showMessage(getString(R.string.input_user_name));
                    return;
                }else if(imei.length()!=11){
                    Toast.makeText(CompleteUserActivity.this,getString(R.string.email_error),Toast.LENGTH_SHORT).show();
                    return;
                }
                PicCodeDialog picCodeDialog = new PicCodeDialog(CompleteUserActivity.this, R.style.dialog,imei);
                picCodeDialog.setListener(new CodeCountdownListener(CompleteUserActivity.this));
                picCodeDialog.show();
                break;
			case R.id.activity_register_back:
				onBackPressed();
				break;
			case R.id.layHeader:
				// 80 is Gravity.BOTTOM, so the full-screen popup is anchored to the bottom edge of
				// the root layout.
				popupWindow.showAtLocation(rootLayout, 80, 0, 0);
				break;
			case R.id.layWoman:
				// A tap updates both markers and sex at once, so the field and the images never
				// disagree.
				sex = 1;
				manImage.setImageResource(R.mipmap.ysh_register_quan);
				womanImage.setImageResource(R.mipmap.ysh_register_gou);
				Toast.makeText(CompleteUserActivity.this, getString(R.string.register_ws_sex_change), Toast.LENGTH_LONG).show();
				break;
			case R.id.layMan:
				sex = 2;
				manImage.setImageResource(R.mipmap.ysh_register_gou);
				womanImage.setImageResource(R.mipmap.ysh_register_quan);
				Toast.makeText(CompleteUserActivity.this,  getString(R.string.register_ws_sex_change), Toast.LENGTH_LONG).show();
				break;
			case R.id.btnRegister:
				{
					// Checks run in this order: avatar, nickname, sex, then the phone fields. The
					// first failure shows a message and breaks out before upload. An avatar counts
					// if there is a URL or the local file exists.
					if(TextUtils.isEmpty(headImgUrl) && !(new File(imagePath).exists())){
						Toast.makeText(this, getString(R.string.register_ws_header), Toast.LENGTH_LONG).show();
						break;
					}
					nick = nickEdit.getText().toString().trim();
					if(TextUtils.isEmpty(nick)){
						Toast.makeText(this, getString(R.string.register_ws_nick), Toast.LENGTH_LONG).show();
						break;
					}
					if(sex == -1){
						Toast.makeText(this, getString(R.string.choose_sex), Toast.LENGTH_LONG).show();
						break;
					}
					// Phone, password and code are read only when their rows are visible.
					// Otherwise mobile and password keep their intent values, and verifyCode stays
					// unset.
					if(phonePwdLayout.getVisibility() == View.VISIBLE){
						mobile = phoneEdit.getText().toString();
						if(TextUtils.isEmpty(mobile)){
							showMessage(getString(R.string.input_user_name));
							break;
						}
						if(pwdLayout.getVisibility() == View.VISIBLE){
							password = passwordEdit.getText().toString();
							if(TextUtils.isEmpty(password)){
								showMessage(getString(R.string.password_login));
								break;
							}
						}
						verifyCode = codeEdit.getText().toString();
						if(TextUtils.isEmpty(verifyCode)){
							showMessage(getString(R.string.play_code));
							break;
						}
					}

					uploadUserInfo();
				}
				break;
				
			case R.id.agreement_text:
				Intent intent = new Intent(CompleteUserActivity.this, AgreementWebActivity.class);
				startActivity(intent);
				break;
				
			// The popup's background view shares this listener, so a tap outside the list rows
			// closes the popup.
			case R.id.layPopListBg:
				popupWindow.dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the system crop screen; the cropped image is written to imagePath.
	 * @param uri
	 */
	public void startCrop(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 600);
		intent.putExtra("outputY", 600);
		// The crop is asked for a square 600x600 JPEG written to imagePath. Because of return-data
		// false, the result intent carries no image data.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("output", Uri.fromFile(new File(imagePath)));
		startActivityForResult(intent, CROP_REQUEST);
	}

	/**
	 * Builds the avatar source menu with three rows in fixed order: take photo, pick photo,
	 * cancel. The item click listener receives the tapped row's position.
	 */
	private void initPopupWindow() {
		List<String> orderTypes = new ArrayList<String>();
		orderTypes.add(getString(R.string.takePhotoBtn));
		orderTypes.add(getString(R.string.pickPhotoBtn));
		orderTypes.add(getString(R.string.cancel));

		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.pop_list, null);
		View bgView = contentView.findViewById(R.id.layPopListBg);
		bgView.setOnClickListener(this);
		ListView listView = (ListView) contentView.findViewById(R.id.listView);
		PopupListAdapter adapter = new PopupListAdapter(this, orderTypes);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PopItemClickListener(this));
		popupWindow = new PopupWindow(contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A background is needed for outside touches to dismiss the popup
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		// Dismiss and touch handling are delegated to helper classes that hold this activity.
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		popupWindow.setTouchInterceptor(new PopupTouchListener(this));
	}
	
	/**
	 * Uploads the completed profile, with either the avatar URL or the local avatar file.
	 */
	private void uploadUserInfo(){
		// The loading dialog cannot be closed by touching outside it, so it stays up while the
		// request runs.
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();

		// jsonMap is serialised into one JSON string under jsonData. fileMap carries that string
		// plus an optional file path under fileData, and both are handed to the request task.
		Map<String, String> fileMap = new HashMap<String, String>();
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		
		jsonMap.put("token", AppPreferences.getInstance(this).getToken());
		jsonMap.put("userName", nick);
		jsonMap.put("sex", sex);
		// is_perfect is always sent as 1, along with the token, nickname and sex.
		jsonMap.put("is_perfect", 1);
		if(phonePwdLayout.getVisibility() == View.VISIBLE){
			jsonMap.put("mobile_reg", mobile);
			jsonMap.put("verify_code", verifyCode);
			jsonMap.put("img_code", imageCode);
			// The password goes out only in encrypted form via CryptoUtil, and only when its row
			// was visible.
			if(pwdLayout.getVisibility() == View.VISIBLE)
			jsonMap.put("password", CryptoUtil.encrypt(password));
		}
		// A URL takes priority over the local file. imagePath is never empty after onCreate, so
		// without a URL the file path is always added; the register checks have already required
		// that the file exists.
		if(!TextUtils.isEmpty(headImgUrl)){
			jsonMap.put("head_img", headImgUrl);
		} else if(!TextUtils.isEmpty(imagePath)){
			fileMap.put("fileData", imagePath);
		}
		
		fileMap.put("jsonData", new Gson().toJson(jsonMap));
		UiMessageHandler uiHandler = new UiMessageHandler(this);
		VersionRequestTask requestTaask = new VersionRequestTask(fileMap, this, "https://api.service.example/api.php?m=feeling&a=uploaduserinfo", uiHandler,
				"/api.php?m=feeling&a=uploaduserinfo");
		// The request runs on a new thread, and uiHandler is passed to the task for its results.
		new Thread(requestTaask).start();
	}

	/**
	 * Receives the delayed message 0 sent after a successful crop.
	 */
	private Handler handler = new AvatarHandler(this);

	/**
	 * Copies the response body of imageUrl into the avatar file, with 30-second connect and read
	 * timeouts and redirects followed. Any error is printed and swallowed, which can leave a
	 * partial or missing file. The network I/O blocks, so Android requires this to run off the
	 * main thread.
	 */
	private void downloadImage(final String imageUrl) {
		final File headImageFile = new File(imagePath);
		try {
			URL url = new URL(imageUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(30 * 1000);
			conn.setReadTimeout(30 * 1000);
			conn.setInstanceFollowRedirects(true);
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(headImageFile);
			StreamUtils.copyStream(is, os);
			os.close();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	
}
