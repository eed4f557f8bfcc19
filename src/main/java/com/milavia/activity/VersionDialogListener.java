/*
 * Confirm handler of the version prompt dialog. It marks the version check done and hangs up the
 * call.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class VersionDialogListener implements ConfirmDialog.ConfirmDialogListener {
    final CallTickListener listener;

    VersionDialogListener(CallTickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(int flag) {
        // Setting versionChecked stops CallTickListener from counting or sending further requests.
        listener.activity.versionChecked = true;
        listener.activity.hangUp(true);
    }

}
