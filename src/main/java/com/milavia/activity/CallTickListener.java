/*
 * Chronometer tick handler that, on an incoming call only, runs a version handshake with the peer
 * until versionChecked becomes true. Ticks that arrive one second after the previous tick are
 * counted in checkVersionTime. A version request is sent on counted ticks whose count, before
 * incrementing, is a multiple of four. At count 30 a confirm dialog opens, and at count 35 the
 * call is hung up.
 */
package com.milavia.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class CallTickListener implements Chronometer.OnChronometerTickListener {

    final VoiceCallActivity activity;

    CallTickListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (activity.comingCall) {
            // startTimeMillis is reset on every tick, so both values measure the gap since the
            // last tick. A 1000 ms gap gives timeB 1. checkL is 1 on every fourth counted
            // 1-second tick.
            long timeB = (SystemClock.elapsedRealtime() - activity.startTimeMillis) / 1000;
            long checkL = (activity.checkVersionTime % 4 == 0) ? 1 : 0;
            activity.startTimeMillis = SystemClock.elapsedRealtime();
            if (!activity.versionChecked) {
                if (timeB == 1) {
                    FileLogger.logError("", "ryder..check...time=" + timeB + " checkVersionTime=" + activity.checkVersionTime);
                    if (activity.checkVersionTime == 30) {
                        activity.callDialog = new ConfirmDialog(activity, R.style.dialog, activity.getString(R.string.chat_not_new_ver_prompt));
                        activity.callDialog.setListener(new VersionDialogListener(this));
                        activity.callDialog.show();
                    } else if (activity.checkVersionTime == 35) {
                        activity.versionChecked = true;
                        activity.hangUp(true);
                    }
                    // The count grows only on ticks where timeB is 1; a longer gap between ticks
                    // is not counted.
                    activity.checkVersionTime++;
                }
            }
            // Once versionChecked is true, set by a peer command, the dialog or the count reaching
            // 35, any dialog still showing is closed on the next tick.
            if (activity.versionChecked && activity.callDialog != null) {
                activity.callDialog.dismiss();
            }
            if (!activity.versionChecked) {
                if (timeB == 1 && checkL == 1) {
                    activity.sendVersionInfo(1);
                }
            }
        }

    }


}
