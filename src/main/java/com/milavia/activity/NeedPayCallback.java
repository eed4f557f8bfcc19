/*
 * Answers the pay prompt shown during a video call: a result of 1 opens PayActivity for a result
 * with request code 100 and a slide-in transition, and any other result does nothing.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.PayPromptDialog;
import com.milavia.hackbuteer.R;

class NeedPayCallback implements PayPromptDialog.OnConfirmListener {
    final VideoCallActivity activity;

    NeedPayCallback(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int which) {
        if (which == 1) {
            Intent intent = new Intent(this.activity, PayActivity.class);
            this.activity.startActivityForResult(intent, 100);
            this.activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        }

    }
}
