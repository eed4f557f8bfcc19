/*
 * Reject button of the link dialog. It stops the dialog view, cancels and drops the activity's
 * link dialog, and records the refusal by clearing commandAccepted, while still setting
 * isShowAgreeDialog as the accept path does.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.utils.FileLogger;
import com.milavia.views.DialogHorizontalView;

class RejectClickListener2 implements View.OnClickListener {
	final VoiceCallActivity activity;
	final DialogHorizontalView view;

	RejectClickListener2(VoiceCallActivity activity, DialogHorizontalView dialoghorizontalview) {
		this.activity = activity;
		this.view = dialoghorizontalview;
	}
	/**
	 * 拒绝接收
	 */
	@Override
	public void onClick(View view) {
			FileLogger.logInfo("VoiceCallActivity", "milo..onActivityResult().拒绝接收指令");
			this.view.stop();
			this.activity.linkDialog.cancel();
			this.activity.linkDialog = null;
			this.activity.commandAccepted = false;
			this.activity.isShowAgreeDialog = true;
	}
}
