/*
 * Shows the user's notification messages in a pull-to-refresh list and lets each one be deleted.
 * onCreate creates the message list, wires the adapter and listeners around it, shows a loading
 * dialog and requests the first page. The header and footer refresh listeners and the response
 * handlers all receive this activity. Each request sends the saved token as JSON under jsonData,
 * and a deletion passes the row position on to its handler.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.milavia.adapter.NotifyListAdapter;
import com.milavia.beans.MsgNotifyList;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MsgNotifyActivity extends SwipeBackActivity implements OnClickListener {

	AppPreferences accountManager;
	NotifyListAdapter adapter;
	PullToRefreshView refreshView;
	boolean loading;
	Dialog loadingDialog;
	/**
	 * A single list instance shared with the adapter, so it must exist before initViews creates
	 * the adapter.
	 */
	ArrayList<MsgNotifyList.Data.Info> msgList;
	/**
	 * Page number sent as page_num, starting at 1. loadMessages only reads it, so paging depends
	 * on it being set before each call.
	 */
	int pageNum = 1;
	private int pageSize = 30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_notify);
		accountManager = AppPreferences.getInstance(this);
		msgList = new ArrayList<MsgNotifyList.Data.Info>();
		initViews();
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		loadMessages();
	}

	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.listNew);
		adapter = new NotifyListAdapter(this, msgList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MsgNotifyItemClickListener(this));
		listView.setOnItemLongClickListener(new MsgNotifyLongClickListener(this));

		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshNew);
		refreshView.setOnHeaderRefreshListener(new PullDownRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new LoadMoreListener(this));

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		}
	}

	/**
	 * Requests one page of messages with type 5, direction 0 and pageSize 30. The response goes to
	 * a handler built with this activity.
	 */
	final void loadMessages() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", accountManager.getToken());
		map.put("direction", 0);
		map.put("page_num", pageNum);
		map.put("page_size", pageSize);
		map.put("type", 5);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.server.example/api.php?m=feeling&a=getUserMsgList", params,
				new MsgNotifyResponseHandler(this));
	}

	/**
	 * Shows a committing dialog, which replaces the loadingDialog field, then asks the server to
	 * delete the message with this id. The position is passed to the handler so it knows which row
	 * the request came from.
	 */
	final void deleteMessage(String id, int position) {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.committing);
		loadingDialog.show();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", accountManager.getToken());
		map.put("direction", 0);
		map.put("id", id);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.server.example/api.php?m=feeling&a=delUserMsg", params,
				new DeleteNotifyResponseHandler(this, position));
	}
}
