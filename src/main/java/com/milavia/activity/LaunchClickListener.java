/*
 * Dialog button that opens LaunchActivity with an int extra "from" set to 2, then cancels the
 * dialog it was built with.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LaunchClickListener implements android.view.View.OnClickListener {
    final ChatActivity activity;
    final AlertDialog dialog;
    LaunchClickListener(ChatActivity act, AlertDialog ad) {
        activity = act;
        dialog = ad;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.putExtra("from", 2);
        activity.startActivity(intent);
        dialog.cancel();
    }
}
