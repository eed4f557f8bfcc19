/*
 * Receives a grab's outcome: the packet info on success, a code and message on failure, and
 * separately the end of waiting.
 */
package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Callback of a packet grab: onSuccess(info) got it, onError(code, message) failed, onDone() the wait
 * is over.
 */
public interface GrabResultCallback {
    void onSuccess(RedPacketInfo info);

    void onError(String code, String message);

    void onDone();
}
