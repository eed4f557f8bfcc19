package com.easemob.redpacketsdk;

/**
 * Told when the token a pending send waits for is ready (onCancel: the wait is over) or could not
 * be had.
 */
public interface RedPacketStatus {
    void onCancel();

    /**
     * Failure with a string code, like ResultCallback.
     */
    void onError(String code, String message);
}
