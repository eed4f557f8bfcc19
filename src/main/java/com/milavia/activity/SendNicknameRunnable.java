/*
 * Opens the remote request dialog on the UI thread, passing PlayMusicApplication.sex, which sex
 * command tokens update, and the user's own session sex as a string.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.PlayMusicApplication;

class SendNicknameRunnable implements Runnable {
    final ChatMessageListener listener;
    SendNicknameRunnable(ChatMessageListener l) {
        listener = l;
    }
    @Override
    public void run() {
        listener.activity.showRemoteRequestDialog(PlayMusicApplication.sex,listener.activity.session.getSex() + "");
    }
}
