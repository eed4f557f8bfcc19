/*
 * Handles the reply to deleting the personal home page's background image. The loading dialog is
 * closed first in both callbacks.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除背景图片后的回调：关闭加载框，成功时提示并重新加载用户信息。
 */
class DeleteBgResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	DeleteBgResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		activity.loadingDialog.dismiss();
		String str = new String(responseBody);
		FileLogger.logError("", "jdoe.....str=" + str);
		try {
			// Only retCode 1 shows the success toast and calls fetchUserInfo to reload the
			// profile. Other codes and unparseable bodies show nothing.
			if (new JSONObject(str).getInt("retCode") == 1) {
				Toast.makeText(activity, activity.getString(R.string.person_delet_img_success), Toast.LENGTH_LONG).show();
				activity.fetchUserInfo();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// A request failure, unlike a retCode other than 1, does show the failure toast.
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, activity.getString(R.string.person_delet_img_fail), Toast.LENGTH_LONG).show();
	}
}
