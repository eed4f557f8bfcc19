/*
 * Forwards the record presenter's outcome to the ResultCallback held by the parent
 * TransferCallback: packet info to onSuccess, errors to onError with code and message unchanged.
 */
package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

class TransferResultCallback implements com.easemob.redpacketsdk.contract.PacketRecordContract.View {
    final TransferCallback parent;

    TransferResultCallback(TransferCallback transferCallback) {
        this.parent = transferCallback;
    }

    @Override
    public void showPacketInfo(RedPacketInfo redPacketInfo) {
        parent.callback.onSuccess(redPacketInfo);
    }

    @Override
    public void showError(String code, String s) {
        parent.callback.onError(code, s);
    }
}
