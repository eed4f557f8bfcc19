/*
 * Shows the users who liked one post, given by the int extra "id" (0 when absent), in a
 * pull-to-refresh list. loadLikes sends token, timeline_id, page_size 20 and page_num as JSON in
 * "jsonData", and LikeListHandler receives the reply. The item, refresh and load-more listeners
 * are separate classes given this activity. The package-visible list, adapter, refresh view,
 * dialog and page number are left open to them.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.milavia.adapter.FocusLikeAdapter;
import com.milavia.beans.FocusLikeList;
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
 * 点赞列表: everyone who liked the post given by extra "id", page by page.
 */
public class FocusLikesActivity extends SwipeBackActivity implements View.OnClickListener {

	private static final int PAGE_SIZE = 20;

	final ArrayList<FocusLikeList.Data.LikeBean> likeList = new ArrayList<FocusLikeList.Data.LikeBean>();
	FocusLikeAdapter likeAdapter;
	PullToRefreshView refreshView;
	Dialog loadingDialog;
	int pageNum = 1;
	/** page count of the last reply */
	int unusedIndex;

	private int timelineId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_focus_likes);
		timelineId = getIntent().getIntExtra("id", 0);
		findViewById(R.id.back).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.listView);
		likeAdapter = new FocusLikeAdapter(this, likeList);
		listView.setAdapter(likeAdapter);
		listView.setOnItemClickListener(new LikeItemClickListener(this));
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefresh);
		refreshView.setOnHeaderRefreshListener(new LikeRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new LikeLoadMoreListener(this));
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		// The loading dialog is shown before the first request and is not dismissed anywhere in
		// this class.
		loadingDialog.show();
		loadLikes();
	}

	/**
	 * 获取点赞列表, page pageNum (page 1 starts the list again); answered by LikeListHandler.
	 */
	final void loadLikes() {
		// Page 1 empties and redraws the list before the request, so a refresh starts from an
		// empty list instead of appending to the old rows.
		if (pageNum == 1) {
			likeList.clear();
			likeAdapter.notifyDataSetChanged();
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", AppPreferences.getInstance(this).getToken());
		map.put("timeline_id", timelineId);
		map.put("page_size", PAGE_SIZE);
		// pageNum is only read here; nothing in this class advances it between calls.
		map.put("page_num", pageNum);
		RequestParams params = new RequestParams();
		params.put("jsonData", new Gson().toJson(map));
		ApiClient.request(this, "https://api.service.example/api.php?m=feeling&a=getTimelineLikeList", params,
				new LikeListHandler(this));
	}

	@Override
	public void onClick(View v) {
		// Only the back button gets this listener, so every click here goes back.
		onBackPressed();
	}
}
