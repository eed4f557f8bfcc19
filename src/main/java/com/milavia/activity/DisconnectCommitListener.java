/*
 * Confirm button for the disconnect dialog; it opens LaunchActivity for a result and then closes
 * the dialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class DisconnectCommitListener implements View.OnClickListener{
    final ChatActivity activity;
    final AlertDialog dialog;
    DisconnectCommitListener(ChatActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, LaunchActivity.class);
        it.putExtra("from", 3);
        // Request code 1 and the from=3 extra are how the chat screen and LaunchActivity recognise
        // this launch path.
        activity.startActivityForResult(it, 1);
        dialog.cancel();
    }
}
