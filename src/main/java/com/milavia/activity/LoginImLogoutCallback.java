/*
 * Callback for an IM logout: a success writes one log line, and progress and error reports are
 * ignored.
 */
package com.milavia.activity;

import com.milavia.utils.FileLogger;
import com.hyphenate.EMCallBack;

class LoginImLogoutCallback implements EMCallBack {
    final LoginImCallback callback;

    LoginImLogoutCallback(LoginImCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        FileLogger.logError("","milo....环信退出成功");
    }

    @Override
    public void onProgress(int i, String s) {

    }

    @Override
    public void onError(int i, String s) {

    }
}
