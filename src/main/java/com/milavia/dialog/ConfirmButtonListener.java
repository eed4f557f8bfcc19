package com.milavia.dialog;

import android.view.View;

/**
 * Button of ConfirmDialog: closes it and reports the button's index.
 */
class ConfirmButtonListener implements View.OnClickListener {

    final ConfirmDialog dialog;
    final int which;

    ConfirmButtonListener(ConfirmDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // Here 1 means cancel and 2 means confirm; notifyButton dismisses first, then calls the
        // action and the listener.
        dialog.notifyButton(which);
    }
}
