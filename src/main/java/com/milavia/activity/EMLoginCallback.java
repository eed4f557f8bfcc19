/*
 * Callback for the chat client login. On success it loads groups and conversations, sets the
 * trimmed nickname on the client, and marks userConfig as logged in. It then posts LoginDoneTask
 * through messageText so the call record upload runs on the UI thread. Errors and progress are
 * ignored.
 */
package com.milavia.activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class EMLoginCallback implements EMCallBack {
    final LoginResponseHandler outer;

    EMLoginCallback(LoginResponseHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().updateCurrentUserNick(this.outer.activity.userConfig.getNickname().trim());
        this.outer.activity.userConfig.setLoggedIn(true);
        this.outer.activity.messageText.post(new LoginDoneTask(this));
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onProgress(int i, String s) {
    }
}
