/*
 * Parses the forbid-word list reply into ForbidBean name and key pairs. They are appended to
 * PersonalHomePage.forbidWords, and then forbidWordAdapter is redrawn.
 */
package com.milavia.activity;

import com.milavia.beans.ForbidBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 禁言理由列表：加入 forbidWords 并刷新禁言弹窗。
 */
class ForbidWordsResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	ForbidWordsResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String str = new String(responseBody);
		FileLogger.logError("", "jdoe...获取禁言列表：" + str);
		try {
			JSONObject jsonObject = new JSONObject(str);
			if (jsonObject.getInt("retCode") == 1) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				// Entries are appended without clearing first, so handling this reply twice lists
				// each entry twice.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					ForbidBean forbidBean = new ForbidBean();
					// A missing name or key throws, which ends the loop after the earlier entries
					// were already added and skips the adapter refresh.
					forbidBean.setName(object.getString("name"));
					forbidBean.setKey(object.getString("key"));
					activity.forbidWords.add(forbidBean);
				}
				activity.forbidWordAdapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A failed request leaves the list unchanged and shows no message.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
