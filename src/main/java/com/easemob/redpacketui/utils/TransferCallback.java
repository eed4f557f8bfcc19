package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.h;
import com.easemob.redpacketsdk.ValueCallback;

class TransferCallback implements h {
    final RedPacketManager redPacketManager;
    final ValueCallback callback;
    final String packetId;

    TransferCallback(RedPacketManager redPacketManager, ValueCallback callback, String packetId) {
        this.redPacketManager = redPacketManager;
        this.callback = callback;
        this.packetId = packetId;
    }

    @Override
    public void a() {
        // A new record presenter replaces any earlier one on the manager; the result arrives
        // through TransferResultCallback.
        redPacketManager.recordPresenter = new com.easemob.redpacketsdk.e.a.c();
        redPacketManager.recordPresenter.a(new TransferResultCallback(this));
        redPacketManager.recordPresenter.a(packetId);
    }

    @Override
    public void b() {

    }

    @Override
    public void a(String code, String message) {
        // Failure of the preceding step goes straight to the caller without starting the query.
        callback.onError(code, message);
    }
}
