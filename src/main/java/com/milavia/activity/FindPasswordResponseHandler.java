/*
 * Handles the reply to ForgetPasswordActivity's password reset request. Both callbacks dismiss the
 * activity's progressDialog first.
 */
package com.milavia.activity;

import android.content.Intent;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of findPassword: retCode 1 returns the phone number to the login screen (result 300),
 * otherwise the server's retMessage is shown.
 */
class FindPasswordResponseHandler extends JsonResponseHandler {

	final ForgetPasswordActivity activity;

	FindPasswordResponseHandler(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		activity.progressDialog.dismiss();
		String str = new String(body);
		FileLogger.logInfo("ForgetPasswordActivity", "findPassword=" + str);
		try {
			JSONObject object = new JSONObject(str);
			// getInt throws when retCode is missing or not a number. That, like a body that is not
			// JSON, lands in the catch and shows find_password_error_code.
			if (object.getInt("retCode") == 1) {
				Intent intent = new Intent();
				// The key is "email", but the value is the phone number captured when the code was
				// requested.
				intent.putExtra("email", activity.phoneNumber);
				activity.setResult(300, intent);
				activity.finish();
			} else {
				// optString gives an empty string when retMessage is absent, so the toast can be
				// blank.
				Toast.makeText(activity, object.optString("retMessage"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			Toast.makeText(activity, R.string.find_password_error_code, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		activity.progressDialog.dismiss();
		Toast.makeText(activity, R.string.network_anomalies, Toast.LENGTH_SHORT).show();
	}
}
