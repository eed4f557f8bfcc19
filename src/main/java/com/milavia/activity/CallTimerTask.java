/*
 * Runs on the Timer's thread and, on each tick, posts a VideoCallTickRunnable to the activity's UI
 * thread.
 */
package com.milavia.activity;

import java.util.TimerTask;

class CallTimerTask extends TimerTask {
    final VideoCallActivity activity;

    CallTimerTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new VideoCallTickRunnable(this));
    }
}
