/*
 * Background thread that calls the SDK's addUserToBlackList for the chat friend with false, not
 * the true used by AddBlacklistThread. It reports the outcome with a toast posted back to the UI
 * thread.
 */
package com.milavia.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class RemoveBlacklistThread extends  Thread{
    final BlacklistDialogListener parent;
    RemoveBlacklistThread(BlacklistDialogListener parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        try {
            EMClient.getInstance().contactManager().addUserToBlackList(parent.parent.activity.friend.getFid(), false);
            // The toast is posted through runOnUiThread because a toast cannot be shown from this
            // worker thread.
            parent.parent.activity.runOnUiThread(new BlacklistSuccessToast(this));
        } catch (HyphenateException e) {
            e.printStackTrace();
            parent.parent.activity.runOnUiThread(new BlacklistFailToast(this));
        }
    }
}
