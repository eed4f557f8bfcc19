/*
 * Drives a check once per second during an outgoing video call, using chronometer ticks. Only
 * ticks about one second after the previous tick advance the activity's pressureCount. At count 30
 * a confirm dialog appears and at 35 the call ends. While isFirstRun is false, every fourth
 * counted tick calls sendCheckVersion(1).
 */
package com.milavia.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
    final VideoCallActivity activity;

    ChronometerTickListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (!this.activity.isComingCall) {
            // seconds measures the gap since the previous tick, not since the call started; a 1.2 s
            // gap gives 1. reportPeriods is 1 on every fourth counted 1-second tick.
            long seconds = (SystemClock.elapsedRealtime() - this.activity.lastTickTime) / 1000L;
            long reportPeriods = (this.activity.pressureCount % 4 == 0) ? 1L : 0L;
            this.activity.lastTickTime = SystemClock.elapsedRealtime();
            if (!this.activity.isFirstRun && 1L == seconds) {
                FileLogger.logError("", "jorin..check...time=" + seconds + " checkVersionTime=" + this.activity.pressureCount);
                if (this.activity.pressureCount == 30) {
                    this.activity.callDialog = new ConfirmDialog(this.activity, R.style.dialog, this.activity.getString(R.string.chat_not_new_ver_prompt));
                    this.activity.callDialog.setListener(new VideoCallCheckVersionCallback(this));
                    this.activity.callDialog.show();
                } else if (this.activity.pressureCount == 35) {
                    this.activity.isFirstRun = true;
                    this.activity.endCall(true);
                }

                // The count advances only on counted ticks, so a late or bunched tick neither
                // moves it nor reaches the 30 or 35 steps.
                ++this.activity.pressureCount;
            }

            // Once isFirstRun is set, here or by the dialog callback, any open dialog is dismissed
            // on this or a later tick.
            if (this.activity.isFirstRun && this.activity.callDialog != null) {
                this.activity.callDialog.dismiss();
            }

            // reportPeriods was taken before the increment, so a count of 4 sends and leaves 5;
            // the tick that sets isFirstRun at 35 sends nothing.
            if (!this.activity.isFirstRun && 1L == seconds && 1L == reportPeriods) {
                this.activity.sendCheckVersion(1);
            }
        }

    }
}
