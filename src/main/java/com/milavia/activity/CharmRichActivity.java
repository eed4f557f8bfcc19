/*
 * Shows two tabbed, paged lists of gift details for the user whose uid arrives in the intent. Both
 * come from the same endpoint and differ only by direction 0 or 1. The intent's flag picks the
 * starting tab and loads it. Tapping a tab loads it only while its list is still empty. Each tab
 * has its own list, adapter, page counter and listener objects for item taps, avatar taps,
 * pull-to-refresh and load-more. Load responses go to CharmRichFirstLoadHandler or
 * CharmRichSecondLoadHandler.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.adapter.CharmRichAdapter;
import com.milavia.beans.CharmRichList;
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

/**
 * 魅力榜与财富榜
 */
public class CharmRichActivity extends SwipeBackActivity implements View.OnClickListener {
	private TextView myFocusTab;
	private TextView newDynamicTab;
	Dialog loadingDialog;
	AppPreferences tokenStore;
	ArrayList<CharmRichList.Data.CharmRichBean> myFocusList;
	ArrayList<CharmRichList.Data.CharmRichBean> newDynamicList;
	PullToRefreshView myFocusRefreshView, newDynamicRefreshView;
	int myFocusPages, newDynamicPages;
	CharmRichAdapter myFocusAdapter, newDynamicAdapter;
	private String targetUid;
	private int pageSize = 30;

	/**
	 * 1-based page counters, one per tab, sent as page_num; page 1 makes the load clear that tab's
	 * list first.
	 */
	int myFocusPageNum = 1, newDynamicPageNum = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charm_rich);
		tokenStore = AppPreferences.getInstance(this);
		myFocusList = new ArrayList<>();
		newDynamicList = new ArrayList<>();
		initViews();
		// Any flag other than 1 opens the second tab; a missing extra defaults to 1.
		int flag = getIntent().getIntExtra("flag", 1);
		targetUid = getIntent().getStringExtra("uid");
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		// Tapping outside cannot dismiss the dialog during the first load.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		if (flag == 1) {
			myFocusTab.setTextColor(getResources().getColor(R.color.activity_title_background));
			newDynamicTab.setTextColor(getResources().getColor(R.color.black_deep));
			myFocusRefreshView.setVisibility(View.VISIBLE);
			newDynamicRefreshView.setVisibility(View.GONE);
			loadMyFocusList();
		} else {
			myFocusTab.setTextColor(getResources().getColor(R.color.black_deep));
			newDynamicTab.setTextColor(getResources().getColor(R.color.activity_title_background));
			myFocusRefreshView.setVisibility(View.GONE);
			newDynamicRefreshView.setVisibility(View.VISIBLE);
			loadNewDynamicList();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both lists are emptied when the activity is destroyed.
		newDynamicList.clear();
		myFocusList.clear();
	}

	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		myFocusTab = (TextView) findViewById(R.id.tvMyFocus);
		myFocusTab.setOnClickListener(this);
		newDynamicTab = (TextView) findViewById(R.id.tvNewDynamic);
		newDynamicTab.setOnClickListener(this);

		ListView myFocusListView = (ListView) findViewById(R.id.listMyFocus);
		ListView newDynamicListView = (ListView) findViewById(R.id.listNew);

		myFocusAdapter = new CharmRichAdapter(this, myFocusList, 1);
		newDynamicAdapter = new CharmRichAdapter(this, newDynamicList, 2);
		myFocusListView.setAdapter(myFocusAdapter);
		newDynamicListView.setAdapter(newDynamicAdapter);
		myFocusListView.setOnItemClickListener(new CharmRichFirstItemClickListener(this));
		newDynamicListView.setOnItemClickListener(new CharmRichSecondItemClickListener(this));
		myFocusAdapter.setClickListener(new CharmRichFirstAvatarClickListener(this));
		newDynamicAdapter.setClickListener(new CharmRichSecondAvatarClickListener(this));

		myFocusRefreshView = (PullToRefreshView) findViewById(R.id.pullRefreshMy);
		myFocusRefreshView.setOnHeaderRefreshListener(new CharmRichFirstRefreshListener(this));
		myFocusRefreshView.setOnFooterRefreshListener(new CharmRichFirstLoadMoreListener(this));
		newDynamicRefreshView = (PullToRefreshView) findViewById(R.id.pullRefreshNew);
		newDynamicRefreshView.setOnHeaderRefreshListener(new CharmRichSecondRefreshListener(this));
		newDynamicRefreshView.setOnFooterRefreshListener(new CharmRichSecondLoadMoreListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.tvMyFocus:
				myFocusTab.setTextColor(getResources().getColor(R.color.activity_title_background));
				newDynamicTab.setTextColor(getResources().getColor(R.color.black_deep));
				// Selecting a tab only switches visibility and colours once its list has rows, so
				// earlier rows are shown again without a request.
				myFocusRefreshView.setVisibility(View.VISIBLE);
				newDynamicRefreshView.setVisibility(View.GONE);
				if (myFocusList.size() == 0) { // 由此决定什么时候开始第一个张的加载
					loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
					loadingDialog.setCanceledOnTouchOutside(false);
					loadingDialog.show();
					loadMyFocusList();
				}
				break;
			case R.id.tvNewDynamic:
				myFocusTab.setTextColor(getResources().getColor(R.color.black_deep));
				newDynamicTab.setTextColor(getResources().getColor(R.color.activity_title_background));
				myFocusRefreshView.setVisibility(View.GONE);
				newDynamicRefreshView.setVisibility(View.VISIBLE);
				if (newDynamicList.size() == 0) { // 由此决定什么时候开始第二张的加载
					loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
					loadingDialog.setCanceledOnTouchOutside(false);
					loadingDialog.show();
					loadNewDynamicList();
				}
				break;
		}
	}

	final void loadMyFocusList() {
		// Only page 1 clears the list; other pages leave the rows already shown in place.
		if (myFocusPageNum == 1){
			myFocusList.clear();
			myFocusAdapter.notifyDataSetChanged();
		}
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("token", tokenStore.getToken());
		// direction 0 here and 1 in loadNewDynamicList is the request-level difference between the
		// tabs; uid may be null if the intent carried none.
		dataMap.put("direction", 0);
		dataMap.put("uid", targetUid);
		dataMap.put("page_num", myFocusPageNum);
		dataMap.put("page_size", pageSize);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(dataMap).toString());
		// CharmRichFirstLoadHandler receives the response together with this activity.
		ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getUserGiftDetailList", params,
				new CharmRichFirstLoadHandler(this));
	}

	final void loadNewDynamicList() {
		if (newDynamicPageNum == 1){
			newDynamicList.clear();
			newDynamicAdapter.notifyDataSetChanged();
		}
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("token", tokenStore.getToken());
		dataMap.put("direction", 1);
		dataMap.put("uid", targetUid);
		dataMap.put("page_num", newDynamicPageNum);
		dataMap.put("page_size", pageSize);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(dataMap).toString());
		// CharmRichSecondLoadHandler receives the response; the rest of the body matches the first
		// tab's request.
		ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getUserGiftDetailList", params,
				new CharmRichSecondLoadHandler(this));
	}
}
