/*
 * Fetches a packet's record once the token is ready: a PacketRecordPresenter is created, stored on
 * the manager as recordPresenter, given a TransferResultCallback and told to load packetId. Token
 * errors go straight to the ResultCallback, and record results reach it through
 * TransferResultCallback.
 */
package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.TokenReadyCallback;
import com.easemob.redpacketsdk.ResultCallback;

class TransferCallback implements TokenReadyCallback {
    final RedPacketManager redPacketManager;
    final ResultCallback callback;
    final String packetId;

    TransferCallback(RedPacketManager redPacketManager, ResultCallback callback, String packetId) {
        this.redPacketManager = redPacketManager;
        this.callback = callback;
        this.packetId = packetId;
    }

    @Override
    public void onTokenReady() {
        // Each token-ready call builds a new presenter, replacing whatever recordPresenter the
        // manager held before.
        redPacketManager.recordPresenter = new com.easemob.redpacketsdk.presenter.impl.PacketRecordPresenter();
        redPacketManager.recordPresenter.attach(new TransferResultCallback(this));
        redPacketManager.recordPresenter.load(packetId);
    }

    @Override
    public void onTokenRequested() {

    }

    @Override
    public void onError(String code, String message) {
        callback.onError(code, message);
    }
}
