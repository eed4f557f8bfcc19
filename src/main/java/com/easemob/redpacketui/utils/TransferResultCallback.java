package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Passes the query result or error straight to the TransferCallback's caller.
 */
class TransferResultCallback implements com.easemob.redpacketsdk.d.d.b {
    final TransferCallback parent;

    TransferResultCallback(TransferCallback transferCallback) {
        this.parent = transferCallback;
    }

    @Override
    public void a(RedPacketInfo redPacketInfo) {
        parent.callback.onSuccess(redPacketInfo);
    }

    @Override
    public void a(String code, String s) {
        parent.callback.onError(code, s);
    }
}
