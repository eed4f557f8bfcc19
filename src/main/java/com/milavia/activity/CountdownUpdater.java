/*
 * Runs on the UI thread for each countdown tick: it shows the remaining seconds on the button, and
 * at zero it re-enables the button, stops and drops the timer, and restores the original label.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;

class CountdownUpdater implements Runnable {
    final CountdownTask task;

    CountdownUpdater(CountdownTask t) {
        task = t;
    }

    @Override
    public void run() {
        task.parent.activity.getCodeButton.setText(task.parent.activity.countdownSeconds
                + task.parent.activity.getString(R.string.code_get_again));
        if (task.parent.activity.countdownSeconds == 0) {
            task.parent.activity.getCodeButton.setEnabled(true);
            task.parent.activity.timer.cancel();
            task.parent.activity.timer = null;
            task.parent.activity.getCodeButton.setText(task.parent.activity
                    .getString(R.string.get_Verification));
        }
        // The decrement comes after the zero check, so the first tick shows 60 and the 61st tick
        // shows 0 and ends the countdown.
        task.parent.activity.countdownSeconds--;
    }
}
