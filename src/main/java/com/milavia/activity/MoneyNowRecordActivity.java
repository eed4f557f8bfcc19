/*
 * Shows a paged list of money records. onCreate creates an empty list, binds it to the adapter,
 * sets a footer-refresh listener and then requests page 1. requestRecordList shows a modal loading
 * dialog and posts the token, page number and a page size of 30 as one JSON form field.
 * MoneyNowRecordListHandler, which is given this activity, handles the reply. The adapter and this
 * activity share the records list, so changes to it appear after notifyDataSetChanged.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.milavia.adapter.MoneyRecordAdapter;
import com.milavia.beans.MoneyRecordBean;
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

public class MoneyNowRecordActivity extends SwipeBackActivity implements OnClickListener {

	MoneyRecordAdapter adapter;
	ArrayList<MoneyRecordBean> records;
	Dialog loadingDialog;
	PullToRefreshView refreshView;
	int pageSize;
	int pageNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money_record);
		// The list must exist before initViews, because the adapter is built on this same list
		// instance.
		records = new ArrayList<MoneyRecordBean>();
		initViews();
		// requestRecordList reads pageNum, so it must be set before the first request.
		pageNum = 1;
		requestRecordList();
	}

	/**
	 * Appends 30 records with fixed values to the shared list, redraws the adapter and ends the
	 * pull-to-refresh state.
	 */
	private void addSampleRecords() {
		for (int i = 0; i < 30; i++) {
			MoneyRecordBean bean = new MoneyRecordBean();
			bean.setCreateTime("2017-06-13");
			bean.setStatus("1");
			bean.setAmount("1000");
			records.add(bean);
		}
		adapter.notifyDataSetChanged();
		refreshView.completeRefresh();
	}

	private void initViews() {
		findViewById(R.id.activity_mysetting_back).setOnClickListener(this);

		ListView listView = (ListView) findViewById(R.id.listView1);
		adapter = new MoneyRecordAdapter(this, records);
		listView.setAdapter(adapter);

		refreshView = (PullToRefreshView) findViewById(R.id.pullRefresh);
		refreshView.setOnFooterRefreshListener(new MoneyNowRecordLoadMoreListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.activity_mysetting_back:
			onBackPressed();
			break;
		}
	}

	/**
	 * Each call creates a new loading dialog and stores it in loadingDialog, replacing the earlier
	 * reference.
	 */
	final void requestRecordList() {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", AppPreferences.getInstance(this).getToken());
		map.put("page_num", pageNum);
		// page_size is the literal 30 on every request.
		map.put("page_size", 30);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		// The whole map goes to the server as one JSON string in a form field named jsonData, not
		// as separate form fields.
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.server.example/api.php?m=feeling&a=getUserExtractList", params,
				new MoneyNowRecordListHandler(this));
	}
}
