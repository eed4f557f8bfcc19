/*
 * Sends version value 2 to the peer, the same reply CallMessageListener gives to a checkversion:1
 * query.
 */
package com.milavia.activity;

class ModeCheckTask implements Runnable {
    final VideoCallActivity activity;

    ModeCheckTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.sendCheckVersion(2);
    }
}
