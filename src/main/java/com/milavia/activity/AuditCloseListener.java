/*
 * Closes the audit screen on click, with no entry animation and the right slide-out as the exit
 * transition.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

class AuditCloseListener implements View.OnClickListener {

	final AuditActivity activity;

	AuditCloseListener(AuditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		activity.overridePendingTransition(0, R.anim.base_slide_right_out);// 设置滑出的动画
	}

}
