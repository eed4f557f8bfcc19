/*
 * Posted after chat login succeeds; it starts the call record upload on VideoCallActivity.
 */
package com.milavia.activity;

class LoginDoneTask implements Runnable {
    final EMLoginCallback outer;

    LoginDoneTask(EMLoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.activity.uploadCallRecord();
    }
}
