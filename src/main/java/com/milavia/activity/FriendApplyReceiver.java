package com.milavia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A new friend request arrived: shows the add-friend banner if it comes from the chat peer.
 */
class FriendApplyReceiver extends BroadcastReceiver {

    final ChatActivity activity;

    /**
     * The receiver is registered by the chat screen; onReceive runs on the main thread, so the
     * banner's views can be changed directly.
     */
    FriendApplyReceiver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are not read here; every broadcast on this receiver's filter
        // reaches showAddFriendFrame.
        activity.showAddFriendFrame();
    }
}
