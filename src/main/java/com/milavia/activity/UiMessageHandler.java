/*
 * Handler that reposts each message to the activity's UI thread as a SaveProfileResultTask, which
 * keeps the Message for that task to read.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class UiMessageHandler extends Handler {
    final CompleteUserActivity activity;

    UiMessageHandler(CompleteUserActivity parent) {
        activity = parent;
    }

    @Override
    public void handleMessage(final Message msg) {
        activity.runOnUiThread(new SaveProfileResultTask(this, msg));
    }
}
