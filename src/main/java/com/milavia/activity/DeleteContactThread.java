/*
 * Background thread that removes the deleted friend from the Hyphenate contact list and then drops
 * that peer's conversation.
 */
package com.milavia.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class DeleteContactThread extends Thread {
    final DeleteFriendCallback parent;

    DeleteContactThread(DeleteFriendCallback parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().contactManager().deleteContact(parent.friend.getFid());
            // The true flag is the SDK's deleteMessages argument, so the stored chat history goes
            // too; this is skipped if deleteContact throws.
            EMClient.getInstance().chatManager().deleteConversation(parent.friend.getFid(), true);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
