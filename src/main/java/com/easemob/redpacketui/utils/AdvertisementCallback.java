/*
 * Receives the results of the advertisement packet presenter that GrabCallback starts, and reaches
 * all its context (result callback, activity, manager, original packet info, group flag) through
 * the parent GrabCallback. Only onPacketInfo and onResult act; the other contract methods do
 * nothing. A loaded packet opens RPDetailActivity in advertisement mode, and a result code either
 * shows an error dialog or is passed on as an error.
 */
package com.easemob.redpacketui.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.ui.activity.RPDetailActivity;
import com.easemob.redpacketui.ui.redpacket.ErrorDialogFragment;

class AdvertisementCallback implements com.easemob.redpacketsdk.contract.AdvertPacketContract.View {
    final GrabCallback parent;

    AdvertisementCallback(GrabCallback grabCallback) {
        this.parent = grabCallback;
    }

    @Override
    public void onNeedAuth() {

    }

    @Override
    public void onMessage(String orderInfo) {

    }

    @Override
    public void onOpenSuccess(String packetId, String amount, String landUrl) {

    }

    @Override
    public void onPacketInfo(RedPacketInfo redPacketInfo) {
        // onDone and onSuccess run before the info object is changed and the detail screen opens.
        // Fields f and d are then filled from the original packet's e and c, Q from isGroup, and
        // the whole object goes into the intent.
        parent.callback.onDone();
        parent.callback.onSuccess(redPacketInfo);
        redPacketInfo.f = parent.packetInfo.e;
        redPacketInfo.d = parent.packetInfo.c;
        redPacketInfo.Q = parent.isGroup;
        Intent intent = new Intent(parent.activity, RPDetailActivity.class);
        intent.putExtra("red_packet_type", "advertisement");
        intent.putExtra("red_packet_info", redPacketInfo);
        parent.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onResult(String code, String message) {
        // onDone() runs on every failure, whichever branch follows.
        parent.callback.onDone();
        // Only code 3011 becomes an ErrorDialogFragment of mode 1 shown by the manager; any other
        // code, including null or empty, reaches callback.onError.
        if (!TextUtils.isEmpty(code) && code.equals("3011")) {
            ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(1, message);
            parent.redPacketManager.showDialog(dialog, parent.activity);
        } else {
            parent.callback.onError(code, message);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFailMessage(String code, String message) {

    }

    @Override
    public void onErrorMessage(String code, String message) {

    }
}
