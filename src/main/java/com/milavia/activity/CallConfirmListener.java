/*
 * Confirm-dialog listener that starts the outgoing call once the user picks option 2. It chooses
 * voice or video from the parent handler's callType and passes the peer id, the interval and the
 * prompt that was shown in the dialog.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.ConfirmDialog;

class CallConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    final CallCheckResponseHandler parent;
    final int interval;
    final String prompt;

    CallConfirmListener(CallCheckResponseHandler p, int i, String pt) {
        parent = p;
        interval = i;
        prompt = pt;
    }

    @Override
    public void onOption(int which) {
        // Option 2 is the only choice that starts a call; every other value is ignored.
        if (which == 2) {
            if (parent.callType == 0) {
                Intent intent = new Intent(parent.activity, VoiceCallActivity.class);
                intent.putExtra("toChatUsername", parent.activity.peerId);
                intent.putExtra("isComingCall", false);
                intent.putExtra("interval", interval);
                intent.putExtra("prompt", prompt);
                parent.activity.startActivity(intent);
            } else {
                Intent intent = new Intent(parent.activity, VideoCallActivity.class);
                intent.putExtra("toChatUsername", parent.activity.peerId);
                intent.putExtra("isComingCall", false);
                intent.putExtra("interval", interval);
                intent.putExtra("prompt", prompt);
                parent.activity.startActivity(intent);
            }
        }
    }
}
