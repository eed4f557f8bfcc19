package com.milavia.activity;

/**
 * Advances the update progress by one percent every 100 ms until it reaches 100.
 */
class ProgressTaskRunnable implements Runnable {

    final UpdateDeviceActivity activity;

    ProgressTaskRunnable(UpdateDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The wheel takes degrees, so 100 percent is 360.
        activity.progressWheel.setProgress(activity.progress * 360 / 100);
        activity.progressWheel.setText(activity.progress + "%");
        // At 100 nothing is posted again, so the loop stops after showing 100%.
        if (activity.progress < 100) {
            activity.progress++;
            activity.handler.postDelayed(this, 100);
        }
    }

}
