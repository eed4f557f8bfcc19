/*
 * Posts a what-10 message to the protect activity's handler, so handleDelayedAction runs on the
 * handler's thread rather than the caller's.
 */
package com.milavia.activity;

import android.os.Message;

class ProtectDelayRunnable implements Runnable {

    final ProtectActivity activity;

    ProtectDelayRunnable(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 10;
        this.activity.handler.sendMessage(message);
    }
}
