/*
 * Click handler for one timer row of MassageBombDialog. It closes the dialog first, then reports
 * the row's index (0 to 3, or -1 to cancel) to the listener, if one is set.
 */
package com.milavia.dialog;

import android.view.View;

/**
 * Row of MassageBombDialog: closes it and reports the chosen index.
 */
class BombOptionListener implements View.OnClickListener {

    final MassageBombDialog dialog;
    final int index;

    BombOptionListener(MassageBombDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.closeDialog();
        if (dialog.listener != null) {
            dialog.listener.onSelected(index);
        }
    }
}
