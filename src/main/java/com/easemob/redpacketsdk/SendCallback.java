package com.easemob.redpacketsdk;

/**
 * A send waiting for the token.
 */
public interface SendCallback extends RedPacketStatus {
}
