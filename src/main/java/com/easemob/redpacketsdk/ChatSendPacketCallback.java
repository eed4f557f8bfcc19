package com.easemob.redpacketsdk;

/**
 * What the chat passes to start a send; told of the paid packet like a SendPacketCallback.
 */
public interface ChatSendPacketCallback extends SendPacketCallback {
}
