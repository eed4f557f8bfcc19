/*
 * Turns timer ticks into the launch screen's progress ring. Each message with what 12 draws the
 * current step as a percentage, then advances progress by one step until it reaches 360. At 360
 * the timer task is cancelled, loadFinished is set, the device list and adapter are emptied, and
 * onLoadFinished runs. progress, timerTask and the device list are fields shared with
 * LaunchActivity.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

import com.milavia.utils.FileLogger;

import java.util.List;

class LaunchProgressHandler extends Handler {

    final LaunchActivity launchActivity;

    LaunchProgressHandler(LaunchActivity activity) {
        this.launchActivity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 12) {
            launchActivity.progressBar.setProgress(launchActivity.progress);
            // Float division keeps the percentage exact before rounding; for example, step 180
            // gives 180 / 360F * 100 = 50 and shows "50%", and step 1 shows "0%".
            launchActivity.progressBar.setText(Math.round(launchActivity.progress / 360F * 100)
                    + "%");
            launchActivity.progressBar.setTextSize(100);
            // The guard caps progress at 360, so advance runs once per step and no further.
            if (launchActivity.progress < 360) {
                launchActivity.progress++;
                launchActivity.progressAnimator.advance();
            }

            if (360 == launchActivity.progress) {
                FileLogger.logInfo("milo..LaunchActivity...", "milo....到百分之百了");
                // timerTask is nulled after cancelling, so a later pass does not cancel it again.
                if (launchActivity.timerTask != null) {
                    launchActivity.timerTask.cancel();
                    launchActivity.timerTask = null;
                }
                launchActivity.loadFinished = true;

                launchActivity.deviceList.clear();
                launchActivity.deviceAdapter.setDevices((List) launchActivity.deviceList);
                launchActivity.onLoadFinished();
            }
        }
    }
}
