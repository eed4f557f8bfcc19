/*
 * Passes each upload-result message to an AudioUploadResultRunnable on the activity's UI thread,
 * which handles the dialog and toasts.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class RecordAudioUiHandler extends Handler {

    final RecordAudioActivity activity;

    RecordAudioUiHandler(RecordAudioActivity recordAudioActivity) {
        this.activity = recordAudioActivity;
    }

    @Override
    public void handleMessage(final Message message) {
        this.activity.runOnUiThread(new AudioUploadResultRunnable(this, message));
    }
}
