/*
 * Updates the get-code button once per tick with the seconds left. At 0, it re-enables the button,
 * cancels and clears the timer, and restores the normal label.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;

class VerificationCountdownUpdater implements Runnable {

    final VerificationCountdownTask parent;

    VerificationCountdownUpdater(VerificationCountdownTask verificationCountdownTask) {
        this.parent = verificationCountdownTask;
    }

    @Override
    public void run() {
        this.parent.parent.activity.getCodeButton.setText(this.parent.parent.activity.countdown + this.parent.parent.activity.getString(R.string.code_get_again));
        if (this.parent.parent.activity.countdown == 0) {
            this.parent.parent.activity.getCodeButton.setEnabled(true);
            this.parent.parent.activity.timer.cancel();
            this.parent.parent.activity.timer = null;
            this.parent.parent.activity.getCodeButton.setText(this.parent.parent.activity.getString(R.string.get_Verification));
        }
        // The decrement comes after the display, so the first tick shows 60 and the 61st shows 0.
        this.parent.parent.activity.countdown--;
    }
}
