/*
 * Shows the follows (type 1) and the fans (type 2) of one user from the same getUserFriendList
 * endpoint. Each tab has its own list, adapter, pull-to-refresh view and page counter. The refresh
 * listeners, item listeners and handlers are built with this activity and work through its
 * package-visible fields and the loadMyFocus, loadNewFans and followUser methods. showTab only
 * switches which refresh view is visible, and it loads a tab's first page when that tab has no
 * rows.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.adapter.FocusFansAdapter;
import com.milavia.beans.FocusFansList;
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
 * 关注/粉丝列表 of a user (extra "uid", default me): extra "flag" 1 opens the follows tab, 2 the
 * fans tab. On my own lists a follow can be dropped or returned.
 */
public class FocusFansActivity extends SwipeBackActivity implements View.OnClickListener {

	/**
	 * Sent as page_size on every list request.
	 */
	private static final int PAGE_SIZE = 20;

	AppPreferences session;
	Dialog loadingDialog;

	final ArrayList<FocusFansList.Data.FocuFansBean> myFocusList = new ArrayList<FocusFansList.Data.FocuFansBean>();
	final ArrayList<FocusFansList.Data.FocuFansBean> newFansList = new ArrayList<FocusFansList.Data.FocuFansBean>();
	FocusFansAdapter myFocusAdapter;
	FocusFansAdapter newFansAdapter;
	PullToRefreshView myFocusRefresh;
	PullToRefreshView newFansRefresh;

	/**
	 * Pages count from 1, and a load on page 1 empties the list first, so setting a counter back
	 * to 1 and loading again starts that list over.
	 */
	int myFocusPageNum = 1;
	int newFansPageNum = 1;
	int unusedCounter;
	int unusedIndex;

	/**
	 * Records which tab is visible.
	 */
	boolean onMyFocusTab;
	boolean selectMode;
	/** row of myFocusList waiting for its unfollow to succeed, -1 for none */
	int pendingLoad = -1;

	private String uid;
	private TextView myFocusTab;
	private TextView fansTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_focus_fans);
		session = AppPreferences.getInstance(this);
		uid = getIntent().getStringExtra("uid");
		// A missing or empty extra falls back to the signed-in user.
		if (TextUtils.isEmpty(uid)) {
			uid = session.getUid();
		}
		// 1 when the lists belong to the signed-in user and 0 for anyone else's; both adapters get
		// it.
		int hide = uid.equals(session.getUid()) ? 1 : 0;

		findViewById(R.id.back).setOnClickListener(this);
		myFocusTab = (TextView) findViewById(R.id.tvMyFocus);
		myFocusTab.setOnClickListener(this);
		fansTab = (TextView) findViewById(R.id.tvFans);
		fansTab.setOnClickListener(this);

		ListView myFocusView = (ListView) findViewById(R.id.listMyFocus);
		myFocusAdapter = new FocusFansAdapter(this, myFocusList, true, hide);
		myFocusAdapter.setActionListener(new MyFocusActionListener(this));
		myFocusView.setAdapter(myFocusAdapter);
		myFocusView.setOnItemClickListener(new FansItemClickListener(this));
		myFocusRefresh = (PullToRefreshView) findViewById(R.id.pullRefreshMy);
		myFocusRefresh.setOnHeaderRefreshListener(new FansRefreshListener(this));
		myFocusRefresh.setOnFooterRefreshListener(new FansReloadListener(this));

		ListView newFansView = (ListView) findViewById(R.id.listNew);
		newFansAdapter = new FocusFansAdapter(this, newFansList, false, hide);
		newFansAdapter.setActionListener(new FollowBothActionListener(this));
		newFansView.setAdapter(newFansAdapter);
		newFansView.setOnItemClickListener(new FansSecondItemClickListener(this));
		newFansRefresh = (PullToRefreshView) findViewById(R.id.pullRefreshNew);
		newFansRefresh.setOnHeaderRefreshListener(new SecondFansRefreshListener(this));
		newFansRefresh.setOnFooterRefreshListener(new FansLoadMoreListener(this));

		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		// Only a flag of 1 (also the default) opens the follows tab; any other value, such as 2,
		// opens the fans tab.
		showTab(getIntent().getIntExtra("flag", 1) == 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.tvMyFocus:
			showTab(true);
			break;
		case R.id.tvFans:
			showTab(false);
			break;
		}
	}

	/**
	 * 切换关注/粉丝; a tab loads its first page the first time it shows.
	 */
	private void showTab(boolean myFocus) {
		onMyFocusTab = myFocus;
		myFocusTab.setTextColor(getResources().getColor(myFocus ? R.color.activity_title_background : R.color.pay_record_gray11));
		fansTab.setTextColor(getResources().getColor(myFocus ? R.color.pay_record_gray11 : R.color.activity_title_background));
		myFocusRefresh.setVisibility(myFocus ? View.VISIBLE : View.GONE);
		newFansRefresh.setVisibility(myFocus ? View.GONE : View.VISIBLE);
		// A tab that already has rows is shown as it is, while a tab whose last load left it empty
		// loads again each time it is shown.
		if (myFocus && myFocusList.isEmpty()) {
			loadingDialog.show();
			loadMyFocus();
		} else if (!myFocus && newFansList.isEmpty()) {
			loadingDialog.show();
			loadNewFans();
		}
	}

	/**
	 * 我的关注, page myFocusPageNum (page 1 starts the list again); answered by FansListHandler.
	 */
	final void loadMyFocus() {
		if (myFocusPageNum == 1) {
			myFocusList.clear();
			// The adapter is told right away so the old rows disappear before the first page
			// arrives.
			myFocusAdapter.notifyDataSetChanged();
		}
		ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getUserFriendList",
				pageParams(myFocusPageNum, 1), new FansListHandler(this));
	}

	/**
	 * 我的粉丝, page newFansPageNum (page 1 starts the list again); answered by FansPageHandler.
	 */
	final void loadNewFans() {
		if (newFansPageNum == 1) {
			newFansList.clear();
			newFansAdapter.notifyDataSetChanged();
		}
		ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getUserFriendList",
				pageParams(newFansPageNum, 2), new FansPageHandler(this));
	}

	private RequestParams pageParams(int pageNum, int type) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", session.getToken());
		// uid is the owner of the lists, which is not always the signed-in user.
		map.put("uid", uid);
		map.put("type", type);
		map.put("page_num", pageNum);
		map.put("page_size", PAGE_SIZE);
		RequestParams params = new RequestParams();
		// The server gets one jsonData field, for example page 2 of the follows as
		// {"token":…,"uid":…,"type":1,"page_num":2,"page_size":20}, in whatever key order the
		// HashMap gives.
		params.put("jsonData", new Gson().toJson(map));
		return params;
	}

	/**
	 * 关注/取消关注
	 *
	 * @param action 0 取消关注, 其他为关注
	 * @param following 对象id
	 */
	final void followUser(int action, String following) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", session.getToken());
		// Here uid is the user being followed or dropped, not the owner of the lists.
		map.put("uid", following);
		RequestParams params = new RequestParams();
		params.put("jsonData", new Gson().toJson(map));
		// Only 0 selects delUserFollow; every other action, such as 1, adds the follow.
		String url = action == 0 ? "https://api.service.example/api.php?m=feeling&a=delUserFollow"
				: "https://api.service.example/api.php?m=feeling&a=addUserFollow";
		// The same handler answers both actions.
		ApiClient.post(this, url, params, new UnfollowHandler(this));
	}
}
