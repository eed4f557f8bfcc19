/*
 * Sends a what-10 message through the protect screen's delayHandler, the code that
 * LoadProtectHandler treats as a request to clear the PIN display.
 */
package com.milavia.activity;

import android.os.Message;

class LoadProtectClearRunnable implements Runnable {

    final LoadProtectActivity loadProtectActivity;

    LoadProtectClearRunnable(LoadProtectActivity activity) {
        this.loadProtectActivity = activity;
    }

    @Override
    public void run() {
        // obtainMessage takes a pooled Message whose target is already set to delayHandler.
        final Message message = loadProtectActivity.delayHandler.obtainMessage();
        message.what = 10;
        loadProtectActivity.delayHandler.sendMessage(message);
    }
}
