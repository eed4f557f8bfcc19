/*
 * Receives the result of the Hyphenate chat login started from LoginActivity and moves the app on
 * from it. On success it closes the loading dialog, loads groups and conversations, sends the
 * stored nickname to the chat server, marks the chat login in the user settings and replaces
 * LoginActivity with HBMainActivity. On error it logs out of chat when the login came from
 * registration, then runs LoginImErrorRunnable on the UI thread.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.utils.FileLogger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class LoginImCallback implements EMCallBack {
    final LoginActivity loginActivity;

    LoginImCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess() {
        if (loginActivity.loadingDialog != null) {
            loginActivity.loadingDialog.dismiss();
        }
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // 更新当前用户的nickname
        EMClient.getInstance().updateCurrentUserNick(
                loginActivity.userSettings.getNickname()
                        .trim());
        if (!loginActivity.isFinishing() && loginActivity.loadingDialog != null
                && loginActivity.loadingDialog.isShowing()) {
            loginActivity.loadingDialog.dismiss();
        }
        loginActivity.userSettings.setImLoggedIn(true);

        FileLogger.logInfo("milo....LoginActivity...","loginIM()...环信聊天登录成功，进入主界面LaunchActivity");

        final Intent intent = new Intent(loginActivity, HBMainActivity.class);
        loginActivity.startActivity(intent);
        // Finishing removes LoginActivity from the back stack, so Back from the main screen does
        // not return to login.
        loginActivity.finish();
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        if (loginActivity.fromRegister) {
            EMClient.getInstance().logout(true, new LoginImLogoutCallback(this));
        }
        // The error UI work is posted through runOnUiThread rather than done directly in this
        // callback.
        loginActivity.runOnUiThread(new LoginImErrorRunnable(this));
    }
}
