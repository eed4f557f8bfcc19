/*
 * Callback interface that delivers one RedPacketStatus through onResult.
 */
package com.easemob.redpacketui.presenter;

import com.easemob.redpacketsdk.RedPacketStatus;

public interface RedPacketCallback {
    void onResult(RedPacketStatus status);
}
