/*
 * Button in the vertical level-picking dialog. It has the DialogVerticalView apply the chosen
 * level and then cancels the dialog, so the selection is applied before the dialog closes.
 */
package com.milavia.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogVerticalView;

/*********
 *  竖向 选择档位监听
 */
class VerticalDialogClickListener implements View.OnClickListener {
    final HBMassageFragment fragment;
    final DialogVerticalView verticalView;
    final AlertDialog dialog;

    VerticalDialogClickListener(final HBMassageFragment fragment, final DialogVerticalView securityVerticalView, final AlertDialog dialog) {
        this.fragment = fragment;
        this.verticalView = securityVerticalView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        verticalView.applySelection();
        dialog.cancel();
    }
}
