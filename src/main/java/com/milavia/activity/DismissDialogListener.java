/*
 * Click handler that dismisses the Dialog given at construction. WorkoutFinishTask attaches it to
 * the summary dialog's button.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final WorkoutFinishTask task;
    final Dialog dialog;
    DismissDialogListener(WorkoutFinishTask owner, Dialog dialog1) { task = owner; dialog = dialog1; }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
