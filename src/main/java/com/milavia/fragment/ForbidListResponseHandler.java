/*
 * Parses the list of forbidden-speech options from the server and appends each name and key pair
 * to the fragment's forbids list.
 */
package com.milavia.fragment;

import com.milavia.beans.ForbidBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ForbidListResponseHandler extends JsonResponseHandler {
	final HBMineNewFragment fragment;
	ForbidListResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String str = new String(response);
		FileLogger.logError("", "nilo...获取禁言列表：" + str);
		try {
			JSONObject jsonObject = new JSONObject(str);
			int retCode = jsonObject.getInt("retCode");
			if (retCode == 1) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				int length = jsonArray.length();
				// Entries are appended without clearing forbids first, so each successful response
				// adds to what is already there. A JSONException on a later element keeps the
				// entries added before it.
				for (int i = 0; i < length; i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					ForbidBean forbidBean = new ForbidBean();
					forbidBean.setName(object.getString("name"));
					forbidBean.setKey(object.getString("key"));
					fragment.forbids.add(forbidBean);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			FileLogger.logError("", "nilo...禁言..err=" + e.getMessage());
		}
	}

	/**
	 * Failures are ignored, which leaves forbids as it was.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
	}
}
