/*
 * Reacts to the pay prompt: a result of 1 opens PayActivity under request code 100 with a slide-in
 * animation, and any other result does nothing.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.PayPromptDialog;
import com.milavia.hackbuteer.R;

class PayDialogChoiceListener implements PayPromptDialog.OnConfirmListener {
	final VoiceCallActivity activity;

	PayDialogChoiceListener(VoiceCallActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void onResult(int i) {
		if (i == 1) {
			Intent intent = new Intent(activity, PayActivity.class);
			activity.startActivityForResult(intent, 100);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
		}
	}
}
