/*
 * After the picture code is verified, stores the code on the activity and starts a 60-second
 * countdown that disables the get-code button, ticking at once and then every 1000 ms.
 */
package com.milavia.activity;

import java.util.Timer;

import com.milavia.dialog.PicCodeDialog;

class CodeCountdownListener implements PicCodeDialog.OnCodeVerifiedListener {
    final CompleteUserActivity activity;

    CodeCountdownListener(CompleteUserActivity parent) {
        activity = parent;
    }

    @Override
    public void onVerified(String vcode) {
        activity.imageCode = vcode;
        activity.timer = new Timer();
        activity.countdownSeconds = 60;
        activity.getCodeButton.setEnabled(false);
        activity.timer.schedule(new CountdownTask(this), 0, 1000);
    }
}
