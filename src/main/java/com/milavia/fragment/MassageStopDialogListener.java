/*
 * Dialog button that has the massage fragment open the launch screen with code 3, then cancels the
 * dialog. It performs the same steps as MassageStopDialogListenerAlt.
 */
package com.milavia.fragment;

import android.app.AlertDialog;
import android.view.View;

/******
 *  弹窗按钮：打开启动页面
 */
class MassageStopDialogListener implements View.OnClickListener {
    final AlertDialog dialog;
    final HBMassageFragment fragment;

    MassageStopDialogListener(final HBMassageFragment fragment, final AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.openLaunchActivity(3);
        dialog.cancel();
    }
}
