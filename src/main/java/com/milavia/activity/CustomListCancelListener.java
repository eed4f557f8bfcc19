/*
 * Clears the activity's dialogShowing flag when the dialog is cancelled, so the flag no longer
 * reports a dialog on screen.
 */
package com.milavia.activity;

import android.content.DialogInterface;

class CustomListCancelListener implements DialogInterface.OnCancelListener {
    final CustomListActivity activity;

    CustomListCancelListener(CustomListActivity parent) {
        activity = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dialogShowing = false;
    }
}
