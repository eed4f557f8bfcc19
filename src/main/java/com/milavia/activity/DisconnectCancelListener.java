/*
 * Cancel button for the disconnect dialog; it clears the horizontal option view's selection and
 * then cancels the dialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class DisconnectCancelListener implements View.OnClickListener{
    final ChatActivity activity;
    final DialogHorizontalView view;
    final AlertDialog dialog;
    DisconnectCancelListener(ChatActivity activity, DialogHorizontalView view, AlertDialog dialog){
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clearing first means the option view starts with nothing selected if the dialog is shown
        // again.
        view.clearSelection();
        dialog.cancel();
    }
}
