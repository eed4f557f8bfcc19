package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.RPCallback;
import com.easemob.redpacketsdk.h;

/**
 * Passes the outcome of the token check on to an RPCallback.
 */
class TokenCallback implements h {
    final RPCallback callback;

    TokenCallback(RPCallback callback) {
        this.callback = callback;
    }

    /**
     * Called with a cached token or after the session has loaded.
     */
    @Override
    public void a() {
        callback.onSuccess();
    }

    /**
     * checkToken calls this before requesting a token; nothing is forwarded.
     */
    @Override
    public void b() {
    }

    @Override
    public void a(String code, String message) {
        callback.onError(code, message);
    }
}
