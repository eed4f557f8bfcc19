package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

/**
 * Confirm button for a dialog holding a DialogHorizontalView: it commits the view's choice first,
 * then cancels the dialog, which also fires any cancel listener set on it.
 */
class DialogConfirmListener implements View.OnClickListener {
    final CustomListActivity activity;
    final DialogHorizontalView view;
    final AlertDialog dialog;

    DialogConfirmListener(CustomListActivity parent, DialogHorizontalView v, AlertDialog d) {
        activity = parent;
        view = v;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        view.commit();
        dialog.cancel();
    }
}
