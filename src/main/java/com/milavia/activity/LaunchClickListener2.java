/*
 * Opens LaunchActivity with from set to 1, then cancels the dialog this button belongs to, so the
 * dialog is gone when the user returns.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LaunchClickListener2 implements View.OnClickListener {
    final CustomListActivity activity;
    final AlertDialog dialog;

    LaunchClickListener2(CustomListActivity parent, AlertDialog d) {
        activity = parent;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
        dialog.cancel();
    }
}
