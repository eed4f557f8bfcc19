package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancel button of the exit dialog of the device update screen: closes the dialog, and the update
 * goes on.
 */
class ExitCancelListener implements View.OnClickListener {

    final UpdateDeviceActivity activity;
    final AlertDialog dialog;

    ExitCancelListener(UpdateDeviceActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing is removed from the activity's handler, so the update progress keeps running.
        dialog.dismiss();
    }

}
