package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.GiftPageAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles a tap on a gift cell of the home page. It first asks the server for the user's pea
 * balance and leaves the send decision to GiftPeasCallback.
 */
class GiftItemClickListener3 implements AdapterView.OnItemClickListener {

	final PersonalHomePage page;
	final GiftPageAdapter adapter;

	GiftItemClickListener3(PersonalHomePage page, GiftPageAdapter adapter) {
		this.page = page;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter also returns blank padding beans, whose name is null.
		GiftBean gift = (GiftBean) adapter.getItem(position);
		// Blank padding cells have no name, so tapping them does nothing.
		if (gift.getName() != null) {
			Map<String, Object> params = new HashMap<String, Object>();
			// The token lets the server look up the signed-in user's balance.
			params.put("token", AppPreferences.getInstance(page).getToken());
			// No gift is sent here; GiftPeasCallback gets both the gift and this listener once the
			// balance arrives.
			ApiClient.getTotalPeas(page, new Gson().toJson(params).toString(), new GiftPeasCallback(this, gift));
		}
	}

}
