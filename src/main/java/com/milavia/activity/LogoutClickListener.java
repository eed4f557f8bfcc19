/*
 * Logout button of the dialog: it opens LaunchActivity with the extra "from" set to 1, hides the
 * horizontal dialog view and cancels the alert dialog. The settings activity itself is not
 * finished here.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final MySettingActivity activity;
    final AlertDialog dialog;

    LogoutClickListener(MySettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 跳转到登录页面
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
        // 关闭对话框即可
        activity.horizontalDialogView.hide();
        dialog.cancel();
    }
}
