/*
 * Background thread that puts the current chat friend on the Hyphenate blacklist, reaching the
 * chat screen through the confirm listener and the report callback.
 */
package com.milavia.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class AddBlacklistThread extends Thread {
    final BlacklistConfirmListener parent;
    AddBlacklistThread(BlacklistConfirmListener parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            // Failures are only printed; nothing tells the user, and the caller has already gone
            // on to delete the friend.
            EMClient.getInstance().contactManager().addUserToBlackList(parent.parent.activity.friend.getFid(),true);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
