/*
 * Builds the paged gift grid of the video call from the gift list reply. Each entry of data
 * becomes a GiftBean appended to the shared list, and the list is padded with empty beans to a
 * multiple of eight. Each run of eight becomes one page view from createGiftPage. The pages go
 * into a GiftPagerAdapter on giftPager, and initGiftPoints receives the page count.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.adapter.GiftPagerAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GiftListCallback extends JsonResponseHandler {
	final VideoCallActivity activity;
	final ArrayList list;

	GiftListCallback(VideoCallActivity videocallactivity, ArrayList arraylist) {
		this.activity = videocallactivity;
		this.list = arraylist;
	}
	
	

	@Override
	public void onSuccess(int i, Header aheader[], byte abyte0[]) {
		String s = new String(abyte0);
		try {
			JSONObject jsonobject = new JSONObject(s);
			if (jsonobject.getInt("retCode") == 1) {
				JSONArray jsonarray = jsonobject.getJSONArray("data");
				int i1 = jsonarray.length();
			
				for (int i2 = 0; i2 < i1; i2++) {
					JSONObject jsonobject1 = jsonarray.getJSONObject(i2);
					GiftBean giftbean = new GiftBean();
					giftbean.setUid(jsonobject1.getString("id"));
					giftbean.setName(jsonobject1.getString("name"));
					giftbean.setPeas(jsonobject1.getString("peas"));
					giftbean.setUrl(jsonobject1.getString("image"));
					this.list.add(giftbean);
				}

				// 补齐空礼物，使每页正好 8 个
				int j = (8 - this.list.size() % 8) % 8;
				for (int k = 0; k < j; k++) {
					GiftBean giftbean1 = new GiftBean();
					this.list.add(giftbean1);
				}

				List<View> arraylist = new ArrayList<>();
				int l = this.list.size() / 8;
				for (int i3 = 0; i3 < l; i3++) {
					int j4 = i3 * 8;
					ArrayList arraylist1 = new ArrayList();
					int l4 = 0;
					for (int j5 = j4; j5 < j4 + 8; j5++) {
						GiftBean giftbean3 = (GiftBean) this.list.get(j5);
						// Slot 4 is tested before the modulo check, so it gets the top-bottom
						// stroke rather than the top one. Slot 0 gets top, slots 1 to 3 get
						// top-left, and slots 5 to 7 get top-left-bottom.
						if (l4 == 4)
							giftbean3.setRes(R.drawable.gridview_line_stroke_top_bottom);
						else if (l4 % 4 == 0)
							giftbean3.setRes(R.drawable.gridview_line_stroke_top);
						else if (l4 > 4)
							giftbean3.setRes(R.drawable.gridview_line_stroke_top_left_bottom);
						else
							giftbean3.setRes(R.drawable.gridview_line_stroke_top_left);
						arraylist1.add(this.list.get(j5));
						l4++;
					}

					arraylist.add(activity.createGiftPage(arraylist1));
				}

				GiftPagerAdapter giftpageradapter = new GiftPagerAdapter(arraylist);
				activity.giftPager.setAdapter(giftpageradapter);
				activity.initGiftPoints(l);
			
			}
			
		} catch (JSONException jsonexception) {
			// A missing field stops the loop and skips the pager, but beans added before it stay
			// in the list.
			jsonexception.printStackTrace();
			FileLogger.logError("VideoCallActivity",
					"milo..礼物列表..err=" + jsonexception.getMessage());
		}
	}

	@Override
	public void onFailure(int i, Header aheader[], byte abyte0[],
			Throwable throwable) {
		FileLogger.logError("VideoCallActivity", "milo...onFailure()...返回statusCode:" + i);
	}
}
