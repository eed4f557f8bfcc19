package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.RedPacketStatus;
import com.easemob.redpacketsdk.h;

/**
 * Tells a send waiting for the token that the wait is over.
 */
public class TokenStatusCallback implements h {
    final RedPacketStatus status;

    public TokenStatusCallback(RedPacketStatus status) {
        this.status = status;
    }

    @Override
    public void a() {
        // A ready token is reported as onCancel, not as a success.
        status.onCancel();
    }

    /**
     * Called before a token request; ignored.
     */
    @Override
    public void b() {
    }

    @Override
    public void a(String code, String message) {
        status.onError(code, message);
    }
}
