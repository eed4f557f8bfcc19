package com.milavia.activity;

import android.view.View;

/**
 * Cancel button of the exit dialog of the device update screen; the update simply goes on. It gets
 * no dialog reference, so the dialog stays until it is dismissed with the back key.
 */
class ExitCancelListener implements View.OnClickListener {

    final UpdateDeviceActivity activity;

    ExitCancelListener(UpdateDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
