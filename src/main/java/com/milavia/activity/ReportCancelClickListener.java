/*
 * Cancel button of the report dialog: empties the shared reportContent so no reason carries over,
 * then closes the dialog.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.PlayMusicApplication;

/**
 * 举报对话框的取消按钮：清空理由并关闭对话框。
 */
class ReportCancelClickListener implements View.OnClickListener {

	final PersonalHomePage activity;

	ReportCancelClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PlayMusicApplication.reportContent = "";
		activity.reportDialog.dismiss();
	}
}
