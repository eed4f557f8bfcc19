/*
 * On a footer pull, loads more timeline entries when dynamicLimit is 0. Otherwise it ends the
 * footer load at once, so the view does not stay in its loading state.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

/**
 * 动态刷新监听器
 * 
 */
class HomeRefreshListener implements
		PullToRefreshView.OnFooterLoadListener {

	final PersonalHomePage page;

	HomeRefreshListener(PersonalHomePage page) {
		this.page = page;
	}

	@Override
	public void onRefresh(PullToRefreshView view) {
		if (page.app.permissions.dynamicLimit == 0){
		page.loadDynamics();
		}else{page.pullRefreshView.finishFooterLoad();}
	}
}
