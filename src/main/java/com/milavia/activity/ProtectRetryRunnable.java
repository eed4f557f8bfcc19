/*
 * Sends the same what-10 message as the delay runnable, so the activity's handler runs
 * handleDelayedAction on its own thread.
 */
package com.milavia.activity;

import android.os.Message;

class ProtectRetryRunnable implements Runnable {

    final ProtectActivity activity;

    ProtectRetryRunnable(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 10;
        this.activity.handler.sendMessage(message);
    }
}
