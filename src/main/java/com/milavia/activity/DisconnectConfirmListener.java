/*
 * Confirm-button handler for a disconnect dialog: it starts LaunchActivity with the extra "from"
 * set to 2, then cancels the dialog, without finishing the video call activity.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class DisconnectConfirmListener implements View.OnClickListener {
    final AlertDialog dialog;
    final VideoCallActivity activity;

    DisconnectConfirmListener(VideoCallActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LaunchActivity.class);
        intent.putExtra("from", 2);
        this.activity.startActivity(intent);
        this.dialog.cancel();
    }
}
