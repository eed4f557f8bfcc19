/*
 * Shows the user's blocked list. onCreate starts BlacknameFetchThread to obtain the blocked ids;
 * queryUsers then posts those ids with the token to the user-list endpoint.
 * BlacknameListLoadHandler receives the response. Rows are shown through FriendListAdapter3 over
 * the shared blacklist, and long presses go to BlacknameLongClickListener.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.milavia.adapter.FriendListAdapter3;
import com.milavia.beans.UserList;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlacknameListActivity extends SwipeBackActivity implements View.OnClickListener {
	private AppPreferences tokenStore;
	Dialog loadingDialog;
	/**
	 * Shared with FriendListAdapter3; filling it and notifying the adapter updates the list.
	 */
	ArrayList<UserList.Info> blacklist;
	FriendListAdapter3 adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blackname_list);

		tokenStore = AppPreferences.getInstance(this);
		blacklist = new ArrayList<>();

		initViews();
		loadBlacklist();
	}

	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);

		ListView listView = (ListView) findViewById(R.id.list);
		adapter = new FriendListAdapter3(this, blacklist);
		listView.setAdapter(adapter);
		listView.setOnItemLongClickListener(new BlacknameLongClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
		}
	}

	private void loadBlacklist() {
		// The fetch runs on its own thread, which is given this activity so it can report back.
		new BlacknameFetchThread(this).start();
	}

	/*根据黑名单id请求用户信息*/
	final void queryUsers(List<String> blacknames) {
		// The raw id list is written to the file log before the request.
		FileLogger.logError("", "lumo...list=" + blacknames.toString());
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("token", tokenStore.getToken());
		dataMap.put("list", blacknames);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		// Unlike the postJson calls elsewhere, the JSON goes as a form field named jsonData to an
		// absolute URL, e.g. {"token":..., "list":["12","34"]}.
		params.put("jsonData", gson.toJson(dataMap).toString());
		ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getUserList", params,
				new BlacknameListLoadHandler(this));
	}
}
