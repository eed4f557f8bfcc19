/*
 * Timer tick that hands each update to the UI thread, since Timer runs on its own thread.
 */
package com.milavia.activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final CodeCountdownListener parent;

    CountdownTask(CodeCountdownListener p) {
        parent = p;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new CountdownUpdater(this));
    }
}
