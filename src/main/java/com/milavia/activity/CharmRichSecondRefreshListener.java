/*
 * On a pull-down, reloads the new-dynamics list from its first page by resetting the page counter
 * before calling loadNewDynamicList.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

/**
 * Description：新动态列表下拉刷新事件监听器
 */
class CharmRichSecondRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

	/** 主页面. */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichSecondRefreshListener(CharmRichActivity activity){
		this.activity =activity;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		//最新动态第一页的信息
		activity.newDynamicPageNum = 1;
		activity.loadNewDynamicList();

	}

}
