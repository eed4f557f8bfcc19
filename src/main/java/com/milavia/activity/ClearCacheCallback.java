/*
 * Confirm-dialog listener for the settings screen. When the dialog reports option 2 it starts the
 * UpdateManager download; any other option does nothing.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.utils.UpdateManager;

class ClearCacheCallback implements ConfirmDialog.ConfirmDialogListener {
    final MySettingActivity activity;

    ClearCacheCallback(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int option) {
        if (option == 2) {
            UpdateManager listener = UpdateManager.getInstance(activity);
            listener.startDownload();
        }
    }
}
