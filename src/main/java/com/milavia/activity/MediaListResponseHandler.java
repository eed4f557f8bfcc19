/*
 * Rebuilds the gifts list and the row of gift images on the personal home page from the user gift
 * list reply, leaving both unchanged unless retCode is 1.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.ImageView;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户收到的礼物：重建礼物列表和头部的礼物图片。
 */
class MediaListResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	MediaListResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String str = new String(responseBody);
		try {
			JSONObject jsonObject = new JSONObject(str);
			if (jsonObject.getInt("retCode") == 1) {
				// A new list and an emptied container replace the old ones, so repeating the
				// request does not duplicate gifts.
				activity.gifts = new ArrayList<GiftBean>();
				JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
				activity.giftContainer.removeAllViews();
				// If a field is missing midway, the gifts before it stay in the list and on screen
				// and the rest are dropped.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject giftObject = jsonArray.getJSONObject(i);
					GiftBean gift = new GiftBean();
					gift.setName(giftObject.getString("g_name"));
					gift.setGiftNum(giftObject.getString("g_num"));
					gift.setUrl(giftObject.getString("g_url"));
					gift.setImgurl(giftObject.getString("g_image"));
					activity.gifts.add(gift);

					// Inflated with no parent and then added, one image view per gift.
					View view = activity.inflater.inflate(R.layout.gift_img_item, null, false);
					ImageView giftImg = (ImageView) view.findViewById(R.id.toy_img);
					PlayMusicApplication.imageLoader.displayImage(gift.getImgurl(), giftImg,
							PlayMusicApplication.displayOptions, null);
					activity.giftContainer.addView(view);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// A failed request only logs, and the previous gifts stay.
		FileLogger.logError("", "jdoe...getUserGiftList()...失败:" + statusCode);
	}
}
