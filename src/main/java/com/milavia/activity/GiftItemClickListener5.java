/*
 * When a gift cell is tapped, the gift at that position is taken from the adapter, and the user's
 * pea total is requested with a JSON body holding only the token. GiftPeasHandler then compares
 * the total with the gift's price.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.GiftGridAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class GiftItemClickListener5 implements AdapterView.OnItemClickListener {
	final VoiceCallActivity activity;
	final GiftGridAdapter adapter;

	GiftItemClickListener5(VoiceCallActivity activity2,
			GiftGridAdapter giftgridadapter1) {
		activity = activity2;
		adapter = giftgridadapter1;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		GiftBean giftbean = (GiftBean) adapter.getItem(i);
		Map map = new HashMap();
		map.put("token", AppPreferences.getInstance(activity).getToken());
		String s = (new Gson()).toJson(map).toString();

		// The chosen gift travels inside the handler, because the reply arrives later.
		ApiClient.getTotalPeas(activity, s, new GiftPeasHandler(this, giftbean));
	}
}
