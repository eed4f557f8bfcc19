/*
 * Dialog button listener that finishes the video recorder activity whatever button index it gets,
 * leaving any recorded file in place.
 */
package com.milavia.activity;

import android.content.DialogInterface;

class CloseActivityDialogListener implements DialogInterface.OnClickListener {

    final RecorderVideoActivity activity;

    CloseActivityDialogListener(RecorderVideoActivity recorderVideoActivity) {
        this.activity = recorderVideoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
