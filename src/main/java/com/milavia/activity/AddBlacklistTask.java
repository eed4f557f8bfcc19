/*
 * Adds one user to the chat SDK blacklist through EMClient and reports back on the UI thread:
 * success posts BlacklistSuccessRunnable and a HyphenateException posts BlacklistFailureRunnable,
 * each of which dismisses the progress dialog held here and shows a toast.
 */
package com.milavia.activity;

import android.app.ProgressDialog;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class AddBlacklistTask implements Runnable {
    final ChatActivity activity;
    final String userName;
    final ProgressDialog dialog;
    AddBlacklistTask(ChatActivity act, String name, ProgressDialog pd) {
        activity = act;
        userName = name;
        dialog = pd;
    }

    @Override
    public void run() {
        try {
            // 调用sdk的添加到黑名单方法
            EMClient.getInstance().contactManager().addUserToBlackList(userName, true);
            activity.runOnUiThread(new BlacklistSuccessRunnable(this));
        } catch (final HyphenateException e) {
            e.printStackTrace();
            activity.runOnUiThread(new BlacklistFailureRunnable(this));
        }
    }
}
