/*
 * Finishes a request made under the loading dialog. The dialog closes on every outcome, and a
 * retCode of 1 triggers requestUserInfo so the shown profile is reloaded.
 */
package com.milavia.fragment;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SimpleResponseHandler extends JsonResponseHandler{
	final HBMineNewFragment fragment;
	SimpleResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		fragment.loadingDialog.dismiss();
		String str = new String(response);
		FileLogger.logError("", "nilo.....str=" + str);
		try {
			JSONObject jsonObject = new JSONObject(str);
			int retCode = jsonObject.getInt("retCode");
			// Any other retCode, or a body that is not valid JSON, ends here with no message to
			// the user.
			if (retCode==1) {
				fragment.requestUserInfo();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		fragment.loadingDialog.dismiss();
	}
}
