/*
 * Resets a password in two steps. The code button checks that the phone number has 11 characters
 * and opens PicCodeDialog, which reports the accepted picture code through onVerified. The save
 * button then needs that picture code, the typed verification code and a new password. It posts
 * mobile, img_code, verify_code and the password encoded by CryptoUtil.encodePassword as JSON to
 * FIND_PASSWORD_URL. FindPasswordResponseHandler reads phoneNumber and progressDialog from this
 * activity.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.milavia.dialog.PicCodeDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ApiUrls;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码: sets a new password with the SMS code sent to the phone; on success the phone number
 * goes back to LoginActivity (result 300, extra "email").
 */
public class ForgetPasswordActivity extends SwipeBackActivity implements View.OnClickListener,
		PicCodeDialog.OnCodeVerifiedListener {

	EditText phoneInput;
	EditText codeInput;
	EditText passwordInput;

	/**
	 * Set only by the code button, so saving sends the number checked then, not what the field
	 * holds at save time.
	 */
	String phoneNumber;
	/** picture code accepted by the captcha dialog */
	String imageCode;
	Dialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpsw);
		phoneInput = (EditText) findViewById(R.id.editPhone);
		codeInput = (EditText) findViewById(R.id.editCode);
		passwordInput = (EditText) findViewById(R.id.editPwd);
		findViewById(R.id.getcode_btn).setOnClickListener(this);
		findViewById(R.id.save_btn).setOnClickListener(this);
		findViewById(R.id.activity_findpsw_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_findpsw_back:
			finish();
			break;
		case R.id.getcode_btn:
			phoneNumber = phoneInput.getText().toString().trim();
			// Only the length of the trimmed text is checked. For example, 11 letters pass and 10
			// digits fail.
			if (phoneNumber.length() != 11) {
				showMessage(getString(R.string.email_error));
				return;
			}
			PicCodeDialog dialog = new PicCodeDialog(this, R.style.dialog, phoneNumber);
			dialog.setListener(this);
			dialog.show();
			break;
		case R.id.save_btn:
			String code = codeInput.getText().toString().trim();
			// The password is not trimmed, so spaces count; only an empty password is refused.
			String password = passwordInput.getText().toString();
			// imageCode stays null until onVerified runs, so saving before the picture dialog
			// succeeds shows verification_null.
			if (TextUtils.isEmpty(imageCode) || TextUtils.isEmpty(code)) {
				showMessage(getString(R.string.verification_null));
				return;
			}
			if (TextUtils.isEmpty(password)) {
				showMessage(getString(R.string.newpsw_null));
				return;
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("mobile", phoneNumber);
			params.put("img_code", imageCode);
			params.put("verify_code", code);
			params.put("password", CryptoUtil.encodePassword(password));
			progressDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
			progressDialog.show();
			ApiClient.post(this, ApiUrls.FIND_PASSWORD_URL, new Gson().toJson(params), new FindPasswordResponseHandler(this));
			break;
		}
	}

	@Override
	public void onVerified(String code) {
		imageCode = code;
	}
}
