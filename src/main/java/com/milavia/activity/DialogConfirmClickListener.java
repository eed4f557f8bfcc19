/*
 * Click handler for a dialog's confirm button. It lets the DialogHorizontalView apply its choice
 * with confirm and then cancels the AlertDialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class DialogConfirmClickListener implements View.OnClickListener {
    final VoiceCallActivity activity;
    final DialogHorizontalView dialogHorizontalView;
    final AlertDialog mDialog;

    DialogConfirmClickListener(VoiceCallActivity activity, DialogHorizontalView dialogHorizontalView, AlertDialog mDialog) {
        this.activity = activity;
        this.dialogHorizontalView = dialogHorizontalView;
        this.mDialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        // confirm runs while the dialog is still showing; cancel follows.
        dialogHorizontalView.confirm();
        mDialog.cancel();
    }
}
