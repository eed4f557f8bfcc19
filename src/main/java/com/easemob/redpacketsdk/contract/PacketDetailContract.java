package com.easemob.redpacketsdk.contract;

/**
 * Paging the receivers of a packet uses the receive-packet contract.
 */
public interface PacketDetailContract extends ReceivePacketContract {
}
