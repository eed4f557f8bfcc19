package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirms leaving the device update: stops the progress and closes the screen.
 */
class ExitConfirmListener implements View.OnClickListener {

    final UpdateDeviceActivity activity;
    final AlertDialog dialog;

    ExitConfirmListener(UpdateDeviceActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The pending progress task is removed before finish so it never runs against the closed
        // screen.
        activity.handler.removeCallbacks(activity.progressTask);
        activity.finish();
    }

}
