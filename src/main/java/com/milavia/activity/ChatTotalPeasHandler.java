/*
 * Passes the integer data field of a retCode-1 reply to the shared GiftManager instance through
 * setIndex. Other codes, JSON errors and network failures change nothing.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.milavia.utils.GiftManager;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/** Description;获取总豆豆回调 .
 */
class ChatTotalPeasHandler extends JsonResponseHandler{

	/** 主页面. */
	private final ChatActivity activity;
	ChatTotalPeasHandler(ChatActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		String str = new String(bytes);
		FileLogger.logInfo("", "dev...getTotalPeas()...返回:" + str);
		try {
			JSONObject json = new JSONObject(str);
			if(json.getInt("retCode") == 1){
				// The data field must be a number or a numeric string, because anything else
				// throws a JSONException that is only printed.
				int total = json.getInt("data");
				GiftManager.getInstance().setIndex(total);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable t) {
	}

}
