/*
 * Despite its name, this handler only dismisses: it hides the horizontal dialog view and cancels
 * the alert dialog without logging out.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

class LogoutConfirmListener implements View.OnClickListener {
    final MySettingActivity activity;
    final AlertDialog dialog;

    LogoutConfirmListener(MySettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 取消
        activity.horizontalDialogView.hide();
        dialog.cancel();
    }
}
