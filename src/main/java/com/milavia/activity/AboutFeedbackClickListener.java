/*
 * Opens the feedback screen when the view is clicked. The about page it holds serves both as the
 * Intent's context and as the caller of startActivity.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;

/**
 * Description: 点击反馈监听器.
 */
class AboutFeedbackClickListener implements View.OnClickListener {
	
	/** 主页面. */
	private final AboutActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AboutFeedbackClickListener(AboutActivity activity){
		this.activity =activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent =new Intent(activity, FeeddBackActivity.class);
		activity.startActivity(intent);
	}

}
