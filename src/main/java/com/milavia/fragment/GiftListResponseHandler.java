/*
 * Rebuilds the fragment's gift list and its row of gift icons from the server response. For each
 * gift it fills a GiftBean and inflates one icon view whose image is loaded through
 * PlayMusicApplication.imageLoader, so the list and the row grow in step.
 */
package com.milavia.fragment;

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

class GiftListResponseHandler extends JsonResponseHandler{

	final HBMineNewFragment fragment;
	GiftListResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String giftStr = new String(response);
		try {
			JSONObject jsonObject = new JSONObject(giftStr);
			int retCode = jsonObject.getInt("retCode");
			if (retCode == 1) {
				// A fresh list replaces gifts, and the row is emptied, only when retCode is 1. Any
				// other code keeps the previous gifts and icons.
				fragment.gifts = new ArrayList<GiftBean>();
				JSONObject dataObject = jsonObject.getJSONObject("data");
				JSONArray jsonArray = dataObject.getJSONArray("list");
				int length = jsonArray.length();
				fragment.giftLinear.removeAllViews();
				for (int i = 0; i < length; i++) {
					// If an element lacks any of the four keys, JSONException ends the loop and
					// leaves the gifts and icons built so far.
					JSONObject giftObject = jsonArray.getJSONObject(i);
					GiftBean gift = new GiftBean();
					gift.setName(giftObject.getString("g_name"));
					gift.setGiftNum(giftObject.getString("g_num"));
					gift.setUrl(giftObject.getString("g_url"));
					gift.setImgurl(giftObject.getString("g_image"));
					fragment.gifts.add(gift);
					
					// The view is inflated without a parent and then added, so giftLinear gives it
					// default layout params.
					View view = fragment.inflater.inflate(R.layout.gift_img_item, null, false);
					ImageView giftImg = (ImageView)view.findViewById(R.id.toy_img);
					PlayMusicApplication.imageLoader.displayImage(giftObject.getString("g_image"), giftImg, PlayMusicApplication.displayOptions,
							null);
					fragment.giftLinear.addView(view);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		FileLogger.logError("", "nilo...getUserGiftList()...失败:" + statusCode);
	}
	
}
