/*
 * Click handler that cancels the AlertDialog given at construction; unlike dismiss, cancel also
 * fires any cancel listener set on that dialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

class AboutDialogCancelListener implements View.OnClickListener {
    final AboutActivity activity;
    final AlertDialog dialog;
    AboutDialogCancelListener(AboutActivity activity1, AlertDialog alertDialog) { activity = activity1; dialog = alertDialog; }
    @Override
    public void onClick(View v) { dialog.cancel(); }
}
