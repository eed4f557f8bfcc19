/*
 * Handles the server reply to a voice or video call request from the personal home page,
 * dismissing the loading dialog on both failure and success. With retCode 1 it reads enough, tips
 * and interval from data. enough 1 shows a confirm dialog whose listener can start the call, and
 * enough 2 shows the tips in a dialog that ignores the choice. Any other value shows the tips as a
 * toast or a confirm dialog, depending on the toastTips permission. Other retCodes only dismiss
 * the dialog.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求回调 请求视频通话或语音通话
 * 
 */
class GiftRequestCallback extends JsonResponseHandler {

	final PersonalHomePage page;

	/**
	 * 0 means the audio icon was tapped; any other value makes CallStartListener start a video
	 * call.
	 */
	final int callType;

	GiftRequestCallback(PersonalHomePage page, int callType) {
		this.page = page;
		this.callType = callType;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
		FileLogger.logError("", "devon....请求失败");
		page.loadingDialog.dismiss();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		page.loadingDialog.dismiss();
		String result = new String(responseBody);
		FileLogger.logError("", "devon...str=" + result);
		try {
			JSONObject object = new JSONObject(result);
			int code = object.getInt("retCode");
			if (code == 1) {
				JSONObject data = object.getJSONObject("data");
				int enough = data.getInt("enough");
				String tips = data.getString("tips");
				int interval = data.getInt("interval");
				if (enough == 1) {
					ConfirmDialog cDialog = new ConfirmDialog(page,
							R.style.dialog, tips);
					cDialog.setListener(new CallStartListener(this, interval, tips));
					cDialog.show();
				} else if (enough == 2) {
					ConfirmDialog cDialog = new ConfirmDialog(page,
							R.style.dialog, tips);
					cDialog.setListener(new NoOpPromptListener(this));
					cDialog.show();
				} else {
					if (page.app.permissions.toastTips == 1){
						Toast.makeText(page, tips, Toast.LENGTH_LONG).show();
					}else{page.showConfirmDialog(tips);}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			FileLogger.logError("", "devon....请求失败  err=" + e.getMessage());
		}
	}

}
