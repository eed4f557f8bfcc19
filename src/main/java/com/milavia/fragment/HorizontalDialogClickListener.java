/*
 * Button in the horizontal level-picking dialog. It tells the DialogHorizontalView to apply the
 * chosen level, then cancels the dialog, in that order so the choice is applied before the dialog
 * goes away.
 */
package com.milavia.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

/*******
 *  水平 选择档位内部监听
 */
class HorizontalDialogClickListener implements View.OnClickListener {
    final HBMassageFragment fragment;
    final DialogHorizontalView horizontalView;
    final AlertDialog dialog;

    HorizontalDialogClickListener(final HBMassageFragment fragment, final DialogHorizontalView securityHorizontalView, final AlertDialog dialog) {
        this.fragment = fragment;
        this.horizontalView = securityHorizontalView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        horizontalView.applySelection();
        dialog.cancel();
    }
}
