/*
 * View of a tapped packet; PacketScreenChooser decides which of the four show methods runs, and
 * passes the signed-in user's id along with the open dialog.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Tapped-packet contract; View is its view: showPacketDetail(info) shows the details,
 * showOpenDialog(info, userId) the open dialog, showSpecialPacket(info) a special packet,
 * showError(code, message) an error.
 */
public interface TappedPacketContract {
    interface View {
        void showPacketDetail(RedPacketInfo info);

        void showOpenDialog(RedPacketInfo info, String currentUserId);

        void showError(String code, String message);

        void showSpecialPacket(RedPacketInfo info);
    }
}
