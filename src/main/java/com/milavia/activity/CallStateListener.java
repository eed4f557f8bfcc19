/*
 * Receives call state changes from the Hyphenate call SDK, logs each state, and hands it with its
 * error to a VideoCallStateRunnable run on the activity's UI thread.
 */
package com.milavia.activity;

import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMCallStateChangeListener;

class CallStateListener implements EMCallStateChangeListener {
    final VideoCallActivity activity;

    CallStateListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        FileLogger.logInfo("VideoCallActivity", "jorin...好友连接事件：" + state);
        this.activity.runOnUiThread(new VideoCallStateRunnable(this, state, error));
    }
}
