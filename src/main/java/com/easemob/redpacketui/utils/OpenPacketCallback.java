package com.easemob.redpacketui.utils;

import android.support.v4.app.FragmentActivity;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.TokenReadyCallback;

class OpenPacketCallback implements TokenReadyCallback {
    final RedPacketManager redPacketManager;
    final RedPacketInfo packetInfo;
    final FragmentActivity activity;
    final RedPacketManager.PresenterCallback callback;

    OpenPacketCallback(RedPacketManager redPacketManager, RedPacketInfo packetInfo, FragmentActivity activity, RedPacketManager.PresenterCallback callback) {
        this.redPacketManager = redPacketManager;
        this.packetInfo = packetInfo;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onTokenReady() {
        // Runs once the preceding step succeeds, then hands off to a presenter built for this
        // packet; the packet's id is passed along with the fixed arguments 0 and 12.
        redPacketManager.createPresenter(packetInfo, activity, callback).loadPacket(packetInfo.packetId, 0, 12);
    }

    @Override
    public void onTokenRequested() {

    }

    @Override
    public void onError(String code, String message) {
        // On failure the result is reported before onDone, so the caller sees the error first and
        // then the signal that work has stopped.
        callback.onResult(code, message);
        callback.onDone();
    }
}
