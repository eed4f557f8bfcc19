/*
 * Dialog button listener that discards the recording: it deletes the file at the activity's
 * localPath if one is set and exists, then finishes the activity.
 */
package com.milavia.activity;

import android.content.DialogInterface;

import java.io.File;

class DeleteVideoDialogListener implements DialogInterface.OnClickListener {

    final RecorderVideoActivity activity;

    DeleteVideoDialogListener(RecorderVideoActivity recorderVideoActivity) {
        this.activity = recorderVideoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A null path skips deletion but still finishes.
        if (this.activity.localPath != null) {
            File file = new File(this.activity.localPath);
            if (file.exists()) {
                file.delete();
            }
        }
        this.activity.finish();
    }
}
