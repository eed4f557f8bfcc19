/*
 * Receives the feedback result message for FeeddBackActivity, closes its progress dialog, and
 * shows a failure or success toast based on the message code.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

class FeedbackResultHandler extends Handler {
    final FeeddBackActivity activity;
    FeedbackResultHandler(FeeddBackActivity activity1) { activity = activity1; }
    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed before branching, so it closes whatever the outcome.
        activity.progressDialog.dismiss();
        switch (msg.what) {
            // Only what == 10001 counts as failure, and the activity stays open.
            case 10001:
                Toast.makeText(activity, R.string.activity_feedback_fail, Toast.LENGTH_SHORT).show();
                break;
            // Any other message code is treated as success and closes the activity.
            default:
                Toast.makeText(activity, R.string.activity_feedback_success, Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
        }
    }
}
