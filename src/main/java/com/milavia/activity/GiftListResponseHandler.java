/*
 * Handles the gift-list answer: on retCode 1 it appends each gift to the shared list, pads it to a
 * multiple of 8, builds one page view per 8 gifts and hands the pager and page dots to
 * PersonalHomePage. Other codes do nothing; bad JSON and failures are only logged.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.adapter.GiftPagerAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可赠送的礼物：补齐为每页 8 个后建成礼物弹窗的分页和页码点。
 */
class GiftListResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;
	final ArrayList<GiftBean> gifts;

	GiftListResponseHandler(PersonalHomePage activity, ArrayList<GiftBean> gifts) {
		this.activity = activity;
		this.gifts = gifts;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String str = new String(responseBody);
		try {
			JSONObject obj = new JSONObject(str);
			if (obj.getInt("retCode") == 1) {
				JSONArray array = obj.getJSONArray("data");
				for (int i = 0; i < array.length(); i++) {
					JSONObject giftObject = array.getJSONObject(i);
					GiftBean gift = new GiftBean();
					gift.setUid(giftObject.getString("id"));
					gift.setName(giftObject.getString("name"));
					gift.setPeas(giftObject.getString("peas"));
					gift.setUrl(giftObject.getString("image"));
					// Appends to the list passed in, so gifts already there are kept and count
					// toward padding.
					gifts.add(gift);
				}
				//填充数量,使每页都能显示8个礼物
				int gap = (8 - gifts.size() % 8) % 8;
				for (int i = 0; i < gap; i++) {
					gifts.add(new GiftBean());
				}
				List<View> pages = new ArrayList<View>();
				int size = gifts.size() / 8;
				for (int i = 0; i < size; i++) {
					// Each page gets its own copy of eight entries.
					pages.add(activity.createGiftPage(new ArrayList<GiftBean>(gifts.subList(i * 8, i * 8 + 8))));
				}
				activity.giftPager.setAdapter(new GiftPagerAdapter(pages));
				activity.createGiftPoints(size);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			FileLogger.logError("PersonalHomePage", "jdoe..礼物列表..err=" + e.getMessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		FileLogger.logError("PersonalHomePage", "jdoe...getGiftList()...失败:" + statusCode);
	}
}
