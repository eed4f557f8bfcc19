/*
 * Adapts RedPacketEntry's public OpenPacketListener to RedPacketManager's PresenterCallback so the
 * manager can drive the chat's listener; each of the four events is passed on unchanged with the
 * same arguments.
 */
package com.easemob.redpacketui.utils;

/**
 * Passes the open-packet events on to the chat's callback.
 */
class OpenCallback implements RedPacketManager.PresenterCallback {
    final RedPacketEntry.OpenPacketListener callback;

    OpenCallback(RedPacketEntry.OpenPacketListener callback) {
        this.callback = callback;
    }

    @Override
    public void showLoading() {
        callback.showLoading();
    }

    @Override
    public void onDone() {
        callback.onDone();
    }

    @Override
    public void onResult(String code, String message) {
        callback.onResult(code, message);
    }

    @Override
    public void onPacketOpened(String senderId, String senderName, String amount) {
        callback.onPacketOpened(senderId, senderName, amount);
    }
}
