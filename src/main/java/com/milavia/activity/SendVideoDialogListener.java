/*
 * Dialog button listener that closes the dialog, then asks the recorder activity to send the
 * video, passing null.
 */
package com.milavia.activity;

import android.content.DialogInterface;

class SendVideoDialogListener implements DialogInterface.OnClickListener {

    final RecorderVideoActivity activity;

    SendVideoDialogListener(RecorderVideoActivity recorderVideoActivity) {
        this.activity = recorderVideoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.sendVideo(null);
    }
}
