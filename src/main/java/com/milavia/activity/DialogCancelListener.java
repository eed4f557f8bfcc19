/*
 * Cancel button for a dialog that hosts a DialogHorizontalView: it stops that view first and then
 * cancels the dialog, changing no activity state.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class DialogCancelListener implements android.view.View.OnClickListener {
    final ChatActivity activity;
    final DialogHorizontalView view;
    final AlertDialog dialog;
    DialogCancelListener(ChatActivity act, DialogHorizontalView dhv, AlertDialog ad) {
        activity = act;
        view = dhv;
        dialog = ad;
    }

    @Override
    public void onClick(View v) {
        view.stop();
        dialog.cancel();
    }
}
