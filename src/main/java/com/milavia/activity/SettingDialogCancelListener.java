/*
 * Click handler that only cancels the given alert dialog; unlike the logout listeners, it leaves
 * the horizontal dialog view untouched.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

class SettingDialogCancelListener implements View.OnClickListener {
    final MySettingActivity activity;
    final AlertDialog dialog;

    SettingDialogCancelListener(MySettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
