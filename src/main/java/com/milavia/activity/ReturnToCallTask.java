/*
 * Runnable that sends sendVersionInfo(2) to the peer when it runs.
 */
package com.milavia.activity;

class ReturnToCallTask implements Runnable {
    final VoiceCallActivity activity;

    ReturnToCallTask(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendVersionInfo(2);
    }
}
