/*
 * Confirm-dialog listener that sends the recorded video only when option 2 is chosen; every other
 * option does nothing here.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class SendVideoOptionListener implements ConfirmDialog.ConfirmDialogListener {

    final RecorderVideoActivity activity;

    SendVideoOptionListener(RecorderVideoActivity recorderVideoActivity) {
        this.activity = recorderVideoActivity;
    }

    @Override
    public void onOptionSelected(int i) {
        if (i == 2) {
            this.activity.sendVideo(null);
        }
    }
}
