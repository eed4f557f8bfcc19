/*
 * Starts the advertisement packet flow once the token is ready: it builds an
 * AdvertPacketPresenter, stores it on the manager, attaches an AdvertisementCallback and loads the
 * packet id. The fields are kept for that AdvertisementCallback, which reads the callback,
 * activity, manager, original packet info and group flag from here.
 */
package com.easemob.redpacketui.utils;

import android.support.v4.app.FragmentActivity;

import com.easemob.redpacketsdk.GrabResultCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.TokenReadyCallback;

class GrabCallback implements TokenReadyCallback {
    final RedPacketManager redPacketManager;
    final GrabResultCallback callback;
    final RedPacketInfo packetInfo;
    final boolean isGroup;
    final FragmentActivity activity;
    final String packetId;

    GrabCallback(RedPacketManager redPacketManager, GrabResultCallback callback, RedPacketInfo packetInfo, boolean isGroup, FragmentActivity activity, String packetId) {
        this.redPacketManager = redPacketManager;
        this.callback = callback;
        this.packetInfo = packetInfo;
        this.isGroup = isGroup;
        this.activity = activity;
        this.packetId = packetId;
    }

    @Override
    public void onTokenReady() {
        // Storing the presenter on the manager replaces any earlier one; the view is attached
        // before load so the results of this load reach AdvertisementCallback.
        redPacketManager.presenter = new com.easemob.redpacketsdk.presenter.impl.AdvertPacketPresenter();
        redPacketManager.presenter.attach(new AdvertisementCallback(this));
        redPacketManager.presenter.load(packetId);
    }

    @Override
    public void onTokenRequested() {

    }

    @Override
    public void onError(String code, String message) {
        // onDone() is called before the error is delivered, in the same order the advertisement
        // path uses.
        callback.onDone();
        callback.onError(code, message);
    }

}
