/*
 * Implements the send-packet view so a SendPacketPresenter's lookup of a tapped packet ends on the
 * right tapped-packet screen; errors and const packets pass straight through.
 */
package com.easemob.redpacketui.utils;

import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.SendPacketContract;
import com.easemob.redpacketsdk.contract.TappedPacketContract;
import com.easemob.redpacketsdk.utils.UserSession;

/**
 * Picks the screen of a tapped packet: the details when the user already got money from it or sent
 * it in a one-to-one chat, the open dialog otherwise, the special-packet dialog for "const".
 */
class PacketScreenChooser implements SendPacketContract.View {
    final TappedPacketContract.View view;

    PacketScreenChooser(TappedPacketContract.View view) {
        this.view = view;
    }

    @Override
    public void showConstPacket(RedPacketInfo info) {
        view.showSpecialPacket(info);
    }

    @Override
    public void showPacket(RedPacketInfo info) {
        // Details when myAmount is non-empty, or for chatType 1 with direction "SEND"; an unopened
        // received packet (empty myAmount, direction not "SEND") gets the open dialog with the
        // current user id.
        if (!TextUtils.isEmpty(info.myAmount) || (info.chatType == 1 && "SEND".equals(info.direction))) {
            view.showPacketDetail(info);
        } else {
            view.showOpenDialog(info, UserSession.getInstance().getUserId());
        }
    }

    @Override
    public void showPacket(RedPacketInfo info, String receiverId) {
        // The receiver id is ignored; the choice rests on the info alone.
        showPacket(info);
    }

    @Override
    public void showError(String code, String message) {
        view.showError(code, message);
    }
}
