/*
 * Confirm button of a mine-page dialog. It runs the fragment dialog helper's confirm action, then
 * cancels the dialog.
 */
package com.milavia.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * 弹窗确认按钮监听
 */
class ConfirmClickListener implements View.OnClickListener {
    final HBMineFragment fragment;
    final AlertDialog dialog;

    ConfirmClickListener(HBMineFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogHelper.onConfirm();
        dialog.cancel();

    }
}
