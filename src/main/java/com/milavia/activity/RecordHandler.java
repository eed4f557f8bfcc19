/*
 * Handles recording messages for VApproveAudioActivity on the handler's thread. Each negative code
 * from -7 to -1 stops recording, code 5 redraws the microphone level and the elapsed seconds, and
 * any other code is ignored.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

import com.milavia.hackbuteer.R;

class RecordHandler extends Handler {
    final VApproveAudioActivity activity;

    RecordHandler(VApproveAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case -7:
                this.activity.stopRecording();
                break;
            case -6:
                this.activity.stopRecording();
                break;
            case -5:
                this.activity.stopRecording();
                break;
            case -4:
                this.activity.stopRecording();
                break;
            case -3:
                this.activity.stopRecording();
                break;
            case -2:
                this.activity.stopRecording();
                break;
            case -1:
                this.activity.stopRecording();
                break;
            case 5:
                // Clamp to the last available frame
                if (this.activity.recordTick >= 4) {
                    this.activity.recordTick = 4;
                }

                this.activity.micImage.setImageDrawable(this.activity.recordFrames[this.activity.recordTick]);
                // The label is a fixed prefix string followed by the elapsed seconds, for example
                // the prefix then 12.
                this.activity.micText.setText(this.activity.getString(R.string.v_approve_commit8) + this.activity.recordSeconds);
        }

    }
}
