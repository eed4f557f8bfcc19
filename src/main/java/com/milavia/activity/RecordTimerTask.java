/*
 * Timer task for audio recording: each run adds one to recordSeconds, reads the recorder's volume
 * level and sends message 5 to the activity handler.
 */
package com.milavia.activity;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {

    final RecordAudioActivity activity;

    RecordTimerTask(RecordAudioActivity recordAudioActivity) {
        this.activity = recordAudioActivity;
    }

    @Override
    public void run() {
        this.activity.recordSeconds++;
        this.activity.volumeLevel = this.activity.audioRecorder.getRecorder().getVolumeLevel();
        this.activity.handler.sendEmptyMessage(5);
    }
}
