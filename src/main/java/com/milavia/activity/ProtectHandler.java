/*
 * Handler for the protect activity: a what-10 message calls handleDelayedAction, and every other
 * what value is ignored.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class ProtectHandler extends Handler {

    final ProtectActivity activity;

    ProtectHandler(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 10:
                this.activity.handleDelayedAction();
                return;
            default:
                return;
        }
    }
}
