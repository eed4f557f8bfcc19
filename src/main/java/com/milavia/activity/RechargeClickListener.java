/*
 * Recharge button of a dialog: it opens LaunchActivity with the extra from=3 for a result under
 * request code 2, then cancels the dialog. The result returns to VideoCallActivity's
 * onActivityResult.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class RechargeClickListener implements View.OnClickListener {
    final VideoCallActivity activity;
    final AlertDialog dialog;

    RechargeClickListener(VideoCallActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, LaunchActivity.class);
        intent.putExtra("from", 3);
        this.activity.startActivityForResult(intent, 2);
        this.dialog.cancel();
    }
}
