/*
 * EMCallBack for a Hyphenate logout whose success, error and progress callbacks are all empty, so
 * the outcome of the call is not acted on.
 */
package com.milavia.activity;

import com.hyphenate.EMCallBack;

class LogoutCallback implements EMCallBack {
    final MySettingActivity activity;

    LogoutCallback(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
