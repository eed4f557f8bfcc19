/*
 * On a click, closes the VIP audit page through the normal back handling, then replaces the exit
 * animation with a slide-out to the right.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

/**
 * Description: 点击返回监听器.
 */
class AuditVipBackClickListener implements View.OnClickListener {
	
	/** 主页面. */
	private final AuditVIPActivity activity;
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditVipBackClickListener(AuditVIPActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
		activity.overridePendingTransition(0, R.anim.base_slide_right_out);
	}

}
