/*
 * Once the dialog verifies a code, this stores it and starts a 60-second countdown: it disables
 * the get-code button and schedules a task that fires at once and then every second.
 */
package com.milavia.activity;

import com.milavia.dialog.VerificationCodeDialog;

import java.util.Timer;

class VerificationCodeListener implements VerificationCodeDialog.OnCodeVerifiedListener {

    final RegisterActivity activity;

    VerificationCodeListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onVerified(String str) {
        this.activity.verifyCode = str;
        this.activity.timer = new Timer();
        this.activity.countdown = 60;
        this.activity.getCodeButton.setEnabled(false);
        this.activity.timer.schedule(new VerificationCountdownTask(this), 0, 1000);
    }
}
