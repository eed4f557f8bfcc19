package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Told once a packet is paid and stored, so the chat can send the packet message.
 */
public interface SendPacketCallback {
    /**
     * Called once per paid packet; packetInfo holds what the chat message is built from.
     */
    void onSendPacketSuccess(RedPacketInfo packetInfo);
}
