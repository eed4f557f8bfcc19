/*
 * Timer step for audio recording: it counts one more second, samples the volume level into
 * recordTick, then posts code 5 so RecordHandler redraws.
 */
package com.milavia.activity;

import java.util.TimerTask;

class RecordTimerTask2 extends TimerTask {
    final VApproveAudioActivity activity;

    RecordTimerTask2(VApproveAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ++this.activity.recordSeconds;
        this.activity.recordTick = this.activity.recorder.getRecorder().getVolumeLevel();
        this.activity.recordHandler.sendEmptyMessage(5);
    }
}
