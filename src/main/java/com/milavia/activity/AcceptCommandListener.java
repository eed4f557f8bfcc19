/*
 * Click handler for the accept button of the remote command request dialog: it records that
 * commands are accepted, closes the dialog, and either asks for a device connection or, when
 * bleManager reports state 2, starts pendingCallPath at once.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.views.DialogHorizontalView;

class AcceptCommandListener implements android.view.View.OnClickListener {
    final ChatActivity activity;
    final DialogHorizontalView view;
    AcceptCommandListener(ChatActivity act, DialogHorizontalView dhv) {
        activity = act;
        view = dhv;
    }

    @Override
    public void onClick(View v) {
        FileLogger.d("ChatActivity","kaven..onActivityResult().同意接收指令");

        // deviceReady and callPlayed both true is what lets ChatMessageListener play later
        // commands without asking again.
        activity.deviceReady = true;
        view.stop();
        activity.remoteRequestDialog.cancel();
        activity.remoteRequestDialog = null;
        activity.callPlayed = true;
        int connState = activity.bleManager.getConnectionState();
        // 连接设备
        if(connState != 2)
            activity.showConnectDialog();
        else {
            activity.setPlayback(true);
            activity.playModes(activity.pendingCallPath);
            if(!activity.isPaused) {
                activity.playButton.setBackgroundResource(R.drawable.call_pause_selector);
                activity.isPaused = true;
            }
        }
    }
}
