/*
 * Runnable that turns on the massage fragment's device data notification whenever it runs, by
 * calling enableDataNotification with true.
 */
package com.milavia.fragment;

class DelayedStartRunnable implements Runnable {
    final HBMassageFragment fragment;

    DelayedStartRunnable(HBMassageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.enableDataNotification(true);
    }
}
