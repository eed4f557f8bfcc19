/*
 * Handles messages for the load-protect screen. A what-10 message blanks the tip label and all
 * four PIN digit buttons. Every message, of any code, then clears verifying, which lets
 * LoadProtectItemClickListener accept keypad taps again.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class LoadProtectHandler extends Handler {

    final LoadProtectActivity loadProtectActivity;

    LoadProtectHandler(LoadProtectActivity activity) {
        this.loadProtectActivity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 10) {
            loadProtectActivity.tipLabel.setText("");
            loadProtectActivity.pwdButton1.setText("");
            loadProtectActivity.pwdButton2.setText("");
            loadProtectActivity.pwdButton3.setText("");
            loadProtectActivity.pwdButton4.setText("");
        }
        loadProtectActivity.verifying = false;
    }
}
