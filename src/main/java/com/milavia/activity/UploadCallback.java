/*
 * Receives the upload result message and passes it, wrapped in a VApproveCommitResultRunnable, to
 * the activity's UI thread.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class UploadCallback extends Handler {
    final VApproveCommitActivity activity;

    UploadCallback(VApproveCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        this.activity.runOnUiThread(new VApproveCommitResultRunnable(this, message));
    }
}
