/*
 * Handles recorder messages for the audio recording screen. Every what value from -7 to -1 calls
 * handleRecordError. A what of 5 redraws the microphone image from the current volume level and
 * shows the elapsed seconds after a prefix string. All other values are ignored.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

import com.milavia.hackbuteer.R;

class RecordAudioHandler extends Handler {

    final RecordAudioActivity activity;

    RecordAudioHandler(RecordAudioActivity handler) {
        this.activity = handler;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case -7:
                this.activity.handleRecordError();
                return;
            case -6:
                this.activity.handleRecordError();
                return;
            case -5:
                this.activity.handleRecordError();
                return;
            case -4:
                this.activity.handleRecordError();
                return;
            case -3:
                this.activity.handleRecordError();
                return;
            case -2:
                this.activity.handleRecordError();
                return;
            case -1:
                this.activity.handleRecordError();
                return;
            case 5:
                // Caps the level at 4, the top index this code uses for animateFrames; a
                // negative level is not clamped.
                if (this.activity.volumeLevel >= 4) {
                    this.activity.volumeLevel = 4;
                }
                // volumeLevel picks the frame: level 7 is first capped to 4 and shows
                // animateFrames[4].
                this.activity.micImage.setImageDrawable(this.activity.animateFrames[this.activity.volumeLevel]);
                // The seconds are appended to the resource text as a plain number, for example the
                // prefix followed by 12.
                this.activity.micText.setText(this.activity.getString(R.string.v_approve_commit8) + this.activity.recordSeconds);
                return;
            default:
                return;
        }
    }
}
