/*
 * Reloads the friend's info on the UI thread when the peer sends a refreshInfo:1 command.
 */
package com.milavia.activity;

class RefreshInfoRunnable implements Runnable {
    final ChatMessageListener listener;
    RefreshInfoRunnable(ChatMessageListener l) {
        listener = l;
    }
    @Override
    public void run() {
        listener.activity.loadFriendInfo();
    }
}
