/*
 * Result callback that DetailCallback gives the normal open dialog. Errors go to the presenter
 * callback's onResult; a success dismisses the dialog and reports fields a and c with the message.
 */
package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.ResultCallback;

class NormalGrabCallback implements ResultCallback<String> {
    final DetailCallback detailCallback;
    final RedPacketInfo packetInfo;

    NormalGrabCallback(DetailCallback detailCallback, RedPacketInfo packetInfo) {
        this.detailCallback = detailCallback;
        this.packetInfo = packetInfo;
    }

    @Override
    public void onError(String code, String s) {
        detailCallback.callback.onResult(code, s);
    }

    @Override
    public void onSuccess(String msg) {
        detailCallback.redPacketManager.dismissDialog(detailCallback.activity);
        detailCallback.callback.onPacketOpened(packetInfo.a, packetInfo.c, msg);
        // Clearing the field makes the next normal packet build a new dialog instead of reusing
        // this one.
        detailCallback.redPacketManager.openPacketDialog = null;
    }
}
