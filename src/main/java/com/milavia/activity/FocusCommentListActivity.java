/*
 * Shows the comment list for a mood: on creation it shows a loading dialog and posts a request for
 * the user's comments with is_read 0. The adapter renders visibleComments, while hiddenComments is
 * held back until the show-all view is tapped, which appends it to the visible list. Likes are
 * added or removed by posting the timeline id to one of two endpoints chosen by type.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.adapter.FocusCommentAdapter;
import com.milavia.beans.FocusComList;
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
 * 心情的评论列表
 */
public class FocusCommentListActivity extends SwipeBackActivity implements View.OnClickListener{
	TextView showAllView;
	private ListView commentList;
	FocusCommentAdapter commentAdapter;

	private AppPreferences userSession;

	/**
	 * Sent as page_size with page_num 1, so one request asks for up to 1000 comments.
	 */
	private int pageSize = 1000;
	private int page = 1;
	
	Dialog loadingDialog;

	ArrayList<FocusComList.Data> visibleComments;
	ArrayList<FocusComList.Data> hiddenComments;
	
	private int spareCount;
	
	private PullToRefreshView refreshView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_focus_comment_list);
		userSession = AppPreferences.getInstance(this);
		// Both lists are created before initViews because the adapter is built on visibleComments.
		visibleComments = new ArrayList<FocusComList.Data>();
		hiddenComments = new ArrayList<FocusComList.Data>();
		initViews();
		loadUnreadComments(0);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		hiddenComments.clear();
	}

	private void initViews(){
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.tvClear).setOnClickListener(this);
		showAllView = (TextView) findViewById(R.id.tvShowAll);
		showAllView.setOnClickListener(this);
		commentList = (ListView) findViewById(R.id.listView);

		// 设置adapter和监听器
		commentAdapter = new FocusCommentAdapter(this, visibleComments);
		commentList.setAdapter(commentAdapter);
		commentList.setOnItemClickListener(new FocusCommentItemClickListener(this));
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.tvShowAll:
			showAllView.setVisibility(View.GONE);
			// Appending keeps the already visible comments first, and hiding the view stops the
			// hidden batch from being appended a second time.
			visibleComments.addAll(hiddenComments);
			commentAdapter.notifyDataSetChanged();
			break;
		}
		
	}
	
	/**
	 * 用户对心情点赞或取消点赞
	 * @param type 0为取消点赞，其他为点赞
	 * @param timelineId 心情id
	 */
	private  void setTimelineLike(int type, int timelineId) {
		Gson gson = new Gson();
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("token", userSession.getToken());
		map.put("timeline_id", timelineId);

		RequestParams params = new RequestParams();
		// The server gets one form field, jsonData, holding the token and timeline id serialized
		// by Gson.
		params.put("jsonData", gson.toJson(map).toString());
		String url = "";
		// For example, type 0 picks delTimelineLike, while 1 or any other value picks
		// addTimelineLike.
		if(type == 0)
			url = "https://api.feelings.example/api.php?m=feeling&a=delTimelineLike";
		else
			url = "https://api.feelings.example/api.php?m=feeling&a=addTimelineLike";
		ApiClient
				.post(FocusCommentListActivity.this, url, params, new FocusCommentLogHandler(this));
	}
	
	/**
	 * 获取未读的评论列表
	 * 
	 * @param flag 0：未读，1：已读
	 */
	void loadUnreadComments(final int flag) {
		// Each call creates and shows a new dialog and stores it in loadingDialog, replacing the
		// earlier reference.
		loadingDialog = DialogUtils.createLoadingDialog(FocusCommentListActivity.this, R.string.activity_loading);
		loadingDialog.show();
		Gson gson = new Gson();
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("token", userSession.getToken());
		map.put("is_read", flag);
		map.put("page_size", pageSize);
		map.put("page_num", page);

		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		
		// The handler is given this activity and the same flag that was sent as is_read.
		ApiClient
				.post(FocusCommentListActivity.this, "https://api.feelings.example/api.php?m=feeling&a=getUserTimelineUnreadList", params,
						new FocusCommentListResponseHandler(FocusCommentListActivity.this,flag));
	}
}
