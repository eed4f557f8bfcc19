/*
 * Click handler for the reject button of the remote command request dialog: stops the dialog's
 * view, cancels and clears remoteRequestDialog, and records the refusal.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.utils.FileLogger;
import com.milavia.views.DialogHorizontalView;

class RejectCommandListener implements android.view.View.OnClickListener {
    final ChatActivity activity;
    final DialogHorizontalView view;
    RejectCommandListener(ChatActivity act, DialogHorizontalView dhv) {
        activity = act;
        view = dhv;
    }

    @Override
    public void onClick(View v) {
        FileLogger.d("ChatActivity","kaven..onActivityResult().拒绝接收指令");

        view.stop();
        activity.remoteRequestDialog.cancel();
        activity.remoteRequestDialog = null;
        // deviceReady false with callPlayed true makes ChatMessageListener only log later mode
        // commands instead of asking again.
        activity.deviceReady = false;
        activity.callPlayed = true;
    }
}
