/*
 * Each timer tick posts a VerificationCountdownUpdater to the UI thread, so the timer thread never
 * touches the button.
 */
package com.milavia.activity;

import java.util.TimerTask;

class VerificationCountdownTask extends TimerTask {

    final VerificationCodeListener parent;

    VerificationCountdownTask(VerificationCodeListener verificationCodeListener) {
        this.parent = verificationCodeListener;
    }

    @Override
    public void run() {
        this.parent.activity.runOnUiThread(new VerificationCountdownUpdater(this));
    }
}
