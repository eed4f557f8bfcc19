/*
 * Ends a RedPacketStatus wait when a token check finishes: a ready token calls onCancel, a failure
 * passes code and message to onError, and the request start is ignored.
 */
package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.RedPacketStatus;
import com.easemob.redpacketsdk.TokenReadyCallback;

/**
 * Tells a send waiting for the token that the wait is over.
 */
public class TokenStatusCallback implements TokenReadyCallback {
    final RedPacketStatus status;

    public TokenStatusCallback(RedPacketStatus status) {
        this.status = status;
    }

    @Override
    public void onTokenReady() {
        status.onCancel();
    }

    @Override
    public void onTokenRequested() {
    }

    @Override
    public void onError(String code, String message) {
        status.onError(code, message);
    }
}
