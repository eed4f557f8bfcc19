/*
 * Dialog button listener that finishes the video recorder activity on click; the button index is
 * ignored and no file is deleted.
 */
package com.milavia.activity;

import android.content.DialogInterface;

class CloseVideoDialogListener implements DialogInterface.OnClickListener {

    final RecorderVideoActivity activity;

    CloseVideoDialogListener(RecorderVideoActivity recorderVideoActivity) {
        this.activity = recorderVideoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
