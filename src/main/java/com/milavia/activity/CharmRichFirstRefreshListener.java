/*
 * On a pull-down, reloads the followed-users list from its first page by resetting the page
 * counter before calling loadMyFocusList.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

/**
 * Description：我关注的人列表下拉刷新事件监听器
 */
class CharmRichFirstRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

	/** 主页面 */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichFirstRefreshListener(CharmRichActivity activity){
		this.activity =activity;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// 我关注的人第一页的信息
		activity.myFocusPageNum = 1;
		activity.loadMyFocusList();
	}
	

}
