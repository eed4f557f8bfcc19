/*
 * Every message delivered to this handler starts the received-gift animation on VideoCallActivity
 * after the base handling, whatever the message contains.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class CallUiHandler extends Handler {
    final VideoCallActivity activity;

    CallUiHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.activity.showReceiveGiftAnim();
    }
}
