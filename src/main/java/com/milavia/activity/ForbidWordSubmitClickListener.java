/*
 * Click handler that only dismisses PersonalHomePage's forbidWordPopup; it sends nothing and
 * changes no other state.
 */
package com.milavia.activity;

import android.view.View;

/**
 * 禁言弹窗的取消按钮：关闭弹窗。
 */
class ForbidWordSubmitClickListener implements View.OnClickListener {

	final PersonalHomePage activity;

	ForbidWordSubmitClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.forbidWordPopup.dismiss();
	}
}
