/*
 * Shows the user's recharge history as a paged list. onCreate sets page 1 and sends the first
 * request, and pulling the list footer is handed to PayRecordRefreshListener. Each request posts
 * the token, page number and a page size of 30 to the recharge-list endpoint. The reply goes to
 * PayRecordResponseHandler, which, like the listener, receives this activity and sits in the same
 * package.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.milavia.adapter.PayRecordAdapter;
import com.milavia.beans.PayRecordBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.AppPreferences;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayRecordActivity extends SwipeBackActivity implements OnClickListener{

	ArrayList<PayRecordBean> recordList;
	PayRecordAdapter recordAdapter;
	PullToRefreshView refreshView;
	
	/**
	 * The page sent as page_num; it starts at 1.
	 */
	int pageNum;
	int pageSize;
	
	Dialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_record);
		
		// Created before initViews because the adapter wraps this list.
		recordList = new ArrayList<PayRecordBean>();
		initViews();
		// Set before requestRecords, because the request reads it.
		pageNum = 1;
		requestRecords();
	}

	private void addSampleRecords() {
		for(int i = 0; i < 30; i++){
			PayRecordBean payRecordBean = new PayRecordBean();
			payRecordBean.setCreateTime("2017-06-13");
			payRecordBean.setStatus("1");
			payRecordBean.setPea("123244");
			payRecordBean.setAmount("1000");
			payRecordBean.setNo("2017061723");
			recordList.add(payRecordBean);
		}
		// The adapter must be notified after the list changes, and the footer spinner is stopped
		// so another pull can start.
		recordAdapter.notifyDataSetChanged();
		refreshView.onFooterRefreshComplete();
	}

	private void initViews() 
	{
		findViewById(R.id.activity_mysetting_back).setOnClickListener(this);
		
		ListView listView = (ListView) findViewById(R.id.listView1);
		recordAdapter = new PayRecordAdapter(PayRecordActivity.this, recordList);
		listView.setAdapter(recordAdapter);
		
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefresh);
		// Footer pulls are the only trigger for further requests on this screen.
		refreshView.setOnFooterRefreshListener(new PayRecordRefreshListener(this));
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.activity_mysetting_back:
			this.onBackPressed();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Package-private and final, so helpers in the same package can call it for each page. Each
	 * call shows a new loading dialog that outside touches can't close.
	 */
	final void requestRecords() {
		loadingDialog = DialogUtils.createLoadingDialog(PayRecordActivity.this, R.string.activity_loading);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", AppPreferences.getInstance(PayRecordActivity.this).getToken());
		map.put("page_num", pageNum);
		// The size sent is fixed at 30 for every page.
		map.put("page_size", 30);
		Gson gson = new Gson();
		
		RequestParams params = new RequestParams();
		// The JSON body travels as the single form field jsonData.
		params.put("jsonData", gson.toJson(map).toString());
		
		ApiClient.request(PayRecordActivity.this, 
				"https://api.sample-app.example/api.php?m=feeling&a=getUserRechargeList", 
				params, new PayRecordResponseHandler(PayRecordActivity.this));
	}
}
