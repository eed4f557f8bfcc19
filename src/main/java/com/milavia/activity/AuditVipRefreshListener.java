/*
 * Answers a pull-down on the VIP audit list by asking the page to load the audit list again.
 */
package com.milavia.activity;

import com.milavia.views.RreshListView;

/**
 * Description: 下拉刷新列表监听器.
 */
class AuditVipRefreshListener implements RreshListView.RefreshListener {
	
	/** 主页面. */
	private final AuditVIPActivity activity;
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditVipRefreshListener(AuditVIPActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadAuditList();
	}

}
