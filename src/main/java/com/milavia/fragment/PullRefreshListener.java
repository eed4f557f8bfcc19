/*
 * Reloads the profile and both feeds when the header is pulled, requesting each feed only while
 * its loadState flag is 0.
 */
package com.milavia.fragment;

import com.milavia.views.PullToRefreshView;

class PullRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

	final HBMineNewFragment fragment;
	PullRefreshListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh(PullToRefreshView view) {
		fragment.flagUnused2  = true;
		fragment.requestUserInfo();
		if (fragment.app.loadState.dynamicsLoaded == 0) {
			fragment.requestDynamicList();
		}
		
		// pageNum returns to 1 after requestDynamicList is called and before requestSelfDynamics
		// is called.
		fragment.pageNum = 1;// 设置为第一页数据

		if (fragment.app.loadState.selfDynamicsLoaded == 0) {
			fragment.requestSelfDynamics();
		}
	}
}
