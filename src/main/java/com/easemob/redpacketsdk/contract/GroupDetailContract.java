package com.easemob.redpacketsdk.contract;

/**
 * The group detail screen uses the receive-packet contract.
 */
public interface GroupDetailContract extends ReceivePacketContract {
}
