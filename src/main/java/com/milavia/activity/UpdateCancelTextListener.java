package com.milavia.activity;

import android.view.View;

/**
 * The underlined cancel text of the device update screen; asks before leaving the update.
 */
class UpdateCancelTextListener implements View.OnClickListener {

    final UpdateDeviceActivity activity;

    UpdateCancelTextListener(UpdateDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same confirmation as the back button, so both exits ask before leaving.
        activity.showExitDialog();
    }

}
