/*
 * Handles the accept button of the link dialog in the voice call. It stops the dialog's horizontal
 * view, cancels and drops the activity's link dialog, and records acceptance. It then either shows
 * the disconnect dialog, or starts the call by recording the start time, sending the shake-mode
 * commands and turning shake on.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.views.DialogHorizontalView;

class AcceptClickListener2 implements View.OnClickListener {
	
	final VoiceCallActivity activity;
	final DialogHorizontalView view;

	AcceptClickListener2(VoiceCallActivity callactivity, DialogHorizontalView dialoghorizontalview) {
		this.activity = callactivity;
		this.view = dialoghorizontalview;
		
	}
	/**
	 * 同意接收
	 */
	@Override
	public void onClick(View view) {

			FileLogger.logInfo("VoiceCallActivity", "milo..onActivityResult().同意接收指令");
			activity.commandAccepted = true;
			this.view.stop();
			activity.linkDialog.cancel();
			activity.linkDialog = null;
			activity.isShowAgreeDialog = true;
			// Acceptance is already recorded when this branch runs. Any connection state other
			// than 2 only shows the disconnect dialog.
			if (activity.deviceManager.getConnectState() != 2) {
				activity.showDisconnectDialog();
			} else {
				activity.setVibrateEnabled(true);

				// Stored in whole seconds since the epoch; uploadCallInfo sends it as s_time.
				PlayMusicApplication.callStartTime = (int) (System
						.currentTimeMillis() / 1000);
				activity.sendCommandSequence(activity.shakeMode);
				activity.msgText.setText(activity.getString(R.string.receive_mode)+ " " + activity.modeName);
		
				// Shake is forced on; when it is already on, the label and icon are left as they
				// are.
				if (!activity.shakeOn) {
					activity.shakeOn = true;
					activity.shakeText.setText(activity.getResources().getString(
									R.string.call_operate_shake_off));
					activity.shakeImage.setImageResource(R.mipmap.call_shake);
				}
			}
		
	}
}
