/*
 * Fills a grid with GiftBean items. When the intent carries a "gifts" list, that list is shown and
 * no request is made. Otherwise token, optional uid, direction 0, page_size 1000 and page_num 1
 * are sent through ApiClient.getMediaList, and UserGiftListHandler receives the reply.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.milavia.adapter.GiftListAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收到的礼物 of a user (extra "uid"): the list passed as extra "gifts", or else loaded from
 * getUserGiftList.
 */
public class GiftListActivity extends SwipeBackActivity implements View.OnClickListener {

	final ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();
	GiftListAdapter adapter;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gift_list);
		findViewById(R.id.back).setOnClickListener(this);
		adapter = new GiftListAdapter(this, gifts);
		((GridView) findViewById(R.id.gridView)).setAdapter(adapter);

		ArrayList<GiftBean> passed = (ArrayList<GiftBean>) getIntent().getSerializableExtra("gifts");
		// Returning here skips the network call entirely.
		if (passed != null) {
			gifts.addAll(passed);
			adapter.notifyDataSetChanged();
			return;
		}
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("token", AppPreferences.getInstance(this).getToken());
		String uid = getIntent().getStringExtra("uid");
		// A missing or empty uid is left out of the request.
		if (!TextUtils.isEmpty(uid)) {
			param.put("uid", uid);
		}
		param.put("direction", 0);
		// A single page of up to 1000 items is requested; nothing here asks for more pages.
		param.put("page_size", 1000);
		param.put("page_num", 1);
		ApiClient.getMediaList(this, new Gson().toJson(param), new UserGiftListHandler(this));
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
