package com.milavia.fragment;

import com.milavia.hackbuteer.R;

/**
 * Applies a device event to the power bar on the UI thread: action 1 carries the power level,
 * action 3 means the toy disconnected.
 */
class DeviceStatusRunnable implements Runnable {
    final HBInteractionFragment fragment;
    final int action;
    final int status;

    DeviceStatusRunnable(HBInteractionFragment fragment, int action, int status) {
        this.fragment = fragment;
        this.action = action;
        this.status = status;
    }

    @Override
    public void run() {
        switch (action) {
            case 1:
                // The status from BleManager state 1 is the power level and is used directly as
                // progress.
                HBInteractionFragment.progressBar.setProgress(status);
                break;
            case 3:
                HBInteractionFragment.progressBar.setProgress(0);
                // Case 1 sets only the progress, so this background stays until something else
                // changes it.
                HBInteractionFragment.progressBar.setBackgroundResource(R.mipmap.unconnect_power);
                break;
            default:
                break;
        }
    }
}
