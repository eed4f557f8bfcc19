/*
 * Adapts a token check to an RPCallback: a ready token becomes onSuccess, a failure becomes
 * onError, and the start of a request is ignored.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.RPCallback;
import com.easemob.redpacketsdk.TokenReadyCallback;

/**
 * Passes the outcome of the token check on to an RPCallback.
 */
class TokenCallback implements TokenReadyCallback {
    final RPCallback callback;

    TokenCallback(RPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTokenReady() {
        callback.onSuccess();
    }

    @Override
    public void onTokenRequested() {
    }

    @Override
    public void onError(String code, String message) {
        callback.onError(code, message);
    }
}
