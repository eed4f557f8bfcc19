/*
 * Header-refresh listener that resets paging and reloads the user info, received media list and
 * dynamics of PersonalHomePage.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

/**
 * 下拉刷新：从第一页重新加载用户信息、收到的礼物和动态。
 */
class PullRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

	final PersonalHomePage activity;

	PullRefreshListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshView view) {
		// pageNum goes back to 1 before the loads, so the dynamics start from the first page.
		activity.pageNum = 1;
		activity.fetchUserInfo();
		activity.loadMediaList();
		activity.loadDynamics();
	}
}
