/*
 * Radio-group listener of the report dialog. Checking one of five buttons stores its reason string
 * in the static PlayMusicApplication.reportContent. It then calls activity.reportUser() and closes
 * the dialog, so one selection submits the report at once.
 */
package com.milavia.activity;

import android.widget.RadioGroup;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

/**
 * 举报理由：选中后记下理由、提交举报并关闭对话框。
 */
class ReportCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

	final PersonalHomePage activity;

	ReportCheckedChangeListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each radio id maps to its own reason string.
		if (checkedId == R.id.ck_btn0) {
			PlayMusicApplication.reportContent = activity.getString(R.string.report_user_btn1);
		} else if (checkedId == R.id.ck_btn1) {
			PlayMusicApplication.reportContent = activity.getString(R.string.report_user_btn2);
		} else if (checkedId == R.id.ck_btn2) {
			PlayMusicApplication.reportContent = activity.getString(R.string.report_user_btn3);
		} else if (checkedId == R.id.ck_btn3) {
			PlayMusicApplication.reportContent = activity.getString(R.string.report_user_btn4);
		} else if (checkedId == R.id.ck_btn4) {
			PlayMusicApplication.reportContent = activity.getString(R.string.report_user_btn5);
		}
		// reportUser runs for any checked id; an id outside the five leaves reportContent at its
		// previous value.
		activity.reportUser();
		activity.reportDialog.dismiss();
	}
}
