/*
 * Cancel-button handler for a disconnect dialog that holds a DialogHorizontalView.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class DisconnectCancelListener2 implements View.OnClickListener {
    final VideoCallActivity activity;
    final DialogHorizontalView horizontalView;
    final AlertDialog dialog;

    DisconnectCancelListener2(VideoCallActivity activity, DialogHorizontalView horizontalView, AlertDialog dialog) {
        this.activity = activity;
        this.horizontalView = horizontalView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The horizontal view is released first, then the dialog is cancelled; this button does
        // nothing else.
        this.horizontalView.release();
        this.dialog.cancel();
    }
}
