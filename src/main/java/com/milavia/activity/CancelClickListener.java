/*
 * Cancel button of a dialog: it dismisses the DialogHorizontalView first, then cancels the
 * AlertDialog that holds it. No field of VideoCallActivity is changed.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class CancelClickListener implements View.OnClickListener {
    final VideoCallActivity activity;
    final DialogHorizontalView view;
    final AlertDialog dialog;

    CancelClickListener(VideoCallActivity activity, DialogHorizontalView view, AlertDialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.view.dismiss();
        this.dialog.cancel();
    }
}
