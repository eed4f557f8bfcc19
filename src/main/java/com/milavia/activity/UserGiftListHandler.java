/*
 * Callback of the gift list request. On retCode 1 it turns each entry of data.list into a
 * GiftBean, appends it to the screen's gifts list and then asks the screen's adapter to redraw
 * once. On failure it only logs the HTTP status.
 */
package com.milavia.activity;

import com.milavia.beans.GiftBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户收到的礼物 (getUserGiftList): fills the gift list screen.
 */
class UserGiftListHandler extends JsonResponseHandler {

	final GiftListActivity activity;

	UserGiftListHandler(GiftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject jsonObject = new JSONObject(new String(responseBody));
			// Any other retCode leaves the list and the adapter untouched, with no message to the
			// user.
			if (jsonObject.getInt("retCode") == 1) {
				JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject giftObject = jsonArray.getJSONObject(i);
					GiftBean gift = new GiftBean();
					// Each of the four fields is required. A missing one makes getString throw,
					// which ends the loop. Gifts added before that stay in the list, but
					// notifyDataSetChanged is not reached.
					gift.setName(giftObject.getString("g_name"));
					gift.setGiftNum(giftObject.getString("g_num"));
					gift.setUrl(giftObject.getString("g_url"));
					gift.setImgurl(giftObject.getString("g_image"));
					// Gifts are appended, never cleared, so running the request twice shows each
					// gift twice.
					activity.gifts.add(gift);
				}
				activity.adapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		FileLogger.logError("GiftListActivity", "getUserGiftList()...失败:" + statusCode);
	}
}
