/*
 * Declines the current chat peer's friend request off the UI thread. It posts what=3 with the peer
 * id to the chat handler on success, or what=4 on failure.
 */
package com.milavia.activity;

import android.os.Message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class AddFriendIgnoreThread extends Thread {
    final ChatActivity activity;

    AddFriendIgnoreThread(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().contactManager().declineInvitation(activity.friend.getFid());
            Message msg = activity.handler.obtainMessage();
            msg.what = 3;
            msg.obj = activity.friend.getFid();
            activity.handler.sendMessage(msg);
        } catch (HyphenateException e) {
            e.printStackTrace();
            // An empty message is enough here, because the failure branch of the handler only
            // shows a toast and needs no id.
            activity.handler.sendEmptyMessage(4);
        }
    }
}
