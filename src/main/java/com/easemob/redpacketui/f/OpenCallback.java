package com.easemob.redpacketui.f;

import com.easemob.redpacketui.utils.RedPacketManager;

/**
 * Passes the open-packet events on to the chat's callback.
 */
class OpenCallback implements RedPacketManager.PresenterCallback {
    final a_2.a_3 callback;

    OpenCallback(a_2.a_3 callback) {
        this.callback = callback;
    }

    /**
     * showLoading goes to a() and onDone to b(); the two results go to the a(..) overloads with
     * matching parameter types.
     */
    @Override
    public void showLoading() {
        callback.a();
    }

    @Override
    public void onDone() {
        callback.b();
    }

    @Override
    public void onResult(String code, String message) {
        callback.a(code, message);
    }

    @Override
    public void onPacketOpened(String senderId, String senderName, String amount) {
        callback.a(senderId, senderName, amount);
    }
}
