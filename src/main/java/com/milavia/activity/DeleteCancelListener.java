package com.milavia.activity;

import android.content.DialogInterface;

/**
 * Cancel button of the delete-video dialog; it only dismisses the dialog.
 */
class DeleteCancelListener implements DialogInterface.OnClickListener {

    final SysVideoListViewActivity activity;

    DeleteCancelListener(SysVideoListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is deleted; the media store row and the file stay as they are.
        dialog.dismiss();
    }

}
