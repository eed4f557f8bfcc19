/*
 * Calls the VIP audit page's submitAudit whenever the bound view is clicked, and does nothing
 * beyond that call.
 */
package com.milavia.activity;

import android.view.View;

/**
 * Description: 点击提交审核监听器.
 */
class AuditVipReloadClickListener implements View.OnClickListener {
	
	/** 主页面. */
	private final AuditVIPActivity activity;
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditVipReloadClickListener(AuditVIPActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitAudit();
	}

}
