/*
 * Answers the confirm dialog shown by ChronometerTickListener: any result sets isFirstRun, which
 * stops further counting, and ends the call with endCall(true).
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class VideoCallCheckVersionCallback implements ConfirmDialog.ConfirmDialogListener {
    final ChronometerTickListener listener;

    VideoCallCheckVersionCallback(ChronometerTickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int which) {
        this.listener.activity.isFirstRun = true;
        this.listener.activity.endCall(true);
    }
}
