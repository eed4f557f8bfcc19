/*
 * Registration screen. The code button checks for an 11-character phone number and opens
 * VerificationCodeDialog with VerificationCodeListener. register() reads the fields, checks them
 * and posts the JSON body to REGISTER_URL, with RegisterResponseHandler as the reply handler. An
 * account name alone is enough; a phone number also needs the picture code kept in verifyCode and
 * the SMS code. onDestroy cancels timer if one was set.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.milavia.dialog.VerificationCodeDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ApiUrls;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 注册: an account name or a phone number (with picture and SMS code), a password and the sex.
 * RegisterResponseHandler returns the login name and password to LoginActivity (result 200).
 */
public class RegisterActivity extends SwipeBackActivity implements View.OnClickListener {

	EditText userInput;
	EditText phoneInput;
	EditText codeInput;
	EditText passwordInput;
	RadioGroup sexGroup;
	Button getCodeButton;

	/**
	 * Values read from the form by register(), kept in fields for the reply handler.
	 */
	String userName;
	String phoneNumber;
	String password;
	/** 1 女, 2 男 */
	int sex = 2;
	/** picture code accepted by the captcha dialog */
	String verifyCode;

	/**
	 * Cancelled in onDestroy; it stays null if it was never set.
	 */
	Timer timer;
	int countdown;
	/**
	 * Loading dialog shown while the register request runs.
	 */
	Dialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		userInput = (EditText) findViewById(R.id.editUser);
		phoneInput = (EditText) findViewById(R.id.editPhone);
		codeInput = (EditText) findViewById(R.id.editCode);
		passwordInput = (EditText) findViewById(R.id.editPwd);
		sexGroup = (RadioGroup) findViewById(R.id.register_sex_group);
		getCodeButton = (Button) findViewById(R.id.getcode_btn);
		getCodeButton.setOnClickListener(this);
		findViewById(R.id.btnRegister).setOnClickListener(this);
		findViewById(R.id.activity_register_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_register_back:
			finish();
			break;
		case R.id.getcode_btn:
			String phone = phoneInput.getText().toString().trim();
			// Only the length is checked, after trimming: "1381234567" (10 characters) is
			// rejected, while any 11 characters pass.
			if (phone.length() != 11) {
				showMessage(getString(R.string.email_error));
				return;
			}
			VerificationCodeDialog dialog = new VerificationCodeDialog(this, R.style.dialog, phone);
			dialog.setListener(new VerificationCodeListener(this));
			dialog.show();
			break;
		case R.id.btnRegister:
			register();
			break;
		}
	}

	private void register() {
		userName = userInput.getText().toString().trim();
		phoneNumber = phoneInput.getText().toString().trim();
		password = passwordInput.getText().toString();
		// Any other checked id, including none (-1), gives 2.
		sex = sexGroup.getCheckedRadioButtonId() == R.id.register_woman ? 1 : 2;
		// One of the name or the phone is required; both empty stops here.
		if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(phoneNumber)) {
			showMessage(getString(R.string.User_name_cannot_be_empty));
			return;
		}
		// The password is not trimmed, so a single space passes this check.
		if (TextUtils.isEmpty(password)) {
			showMessage(getString(R.string.Password_cannot_be_empty));
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// The phone path requires both the picture code accepted earlier and the typed SMS code;
		// either one missing stops the request.
		if (!TextUtils.isEmpty(phoneNumber)) {
			if (TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(codeInput.getText().toString().trim())) {
				showMessage(getString(R.string.verification_null));
				return;
			}
			params.put("mobile", phoneNumber);
			params.put("img_code", verifyCode);
			params.put("verify_code", codeInput.getText().toString().trim());
		}
		// username is sent on both paths, as an empty string when only a phone number was given.
		params.put("username", userName);
		// Only the CryptoUtil encoding of the password is sent, never the typed text.
		params.put("password", CryptoUtil.encodePassword(password));
		params.put("sex", sex);
		progressDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		progressDialog.show();
		ApiClient.post(this, ApiUrls.REGISTER_URL, new Gson().toJson(params), new RegisterResponseHandler(this));
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
