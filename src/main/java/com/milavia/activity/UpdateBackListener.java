package com.milavia.activity;

import android.view.View;

/**
 * Back button of the device update screen; asks before leaving the update.
 */
class UpdateBackListener implements View.OnClickListener {

    final UpdateDeviceActivity activity;

    UpdateBackListener(UpdateDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaving goes through the confirmation dialog instead of closing the screen directly.
        activity.showExitDialog();
    }

}
