/*
 * Timer task that posts a what-12 message to the launch activity's handler on every tick, so the
 * progress update runs on the handler's thread instead of the timer's.
 */
package com.milavia.activity;

import android.os.Message;

import java.util.TimerTask;

class LaunchTimerTask extends TimerTask {

    final LaunchActivity launchActivity;

    LaunchTimerTask(LaunchActivity activity) {
        this.launchActivity = activity;
    }

    @Override
    public void run() {
        final Message message = new Message();
        message.what = 12;
        launchActivity.handler.sendMessage(message);
    }
}
