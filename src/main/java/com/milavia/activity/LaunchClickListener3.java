/*
 * Click handler that opens LaunchActivity with the extra "from" set to 2 and then cancels the
 * dialog that holds the button.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LaunchClickListener3 implements View.OnClickListener {
    final VoiceCallActivity activity;
    final AlertDialog mDialog;

    LaunchClickListener3(VoiceCallActivity activity, AlertDialog mDialog) {
        this.activity = activity;
        this.mDialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.putExtra("from", 2);
        // The dialog is cancelled only after startActivity has been called.
        activity.startActivity(intent);
        mDialog.cancel();
    }
}
