/*
 * Screen side of one record load: PacketRecordPresenter delivers either the loaded packet info or
 * an error code and message.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Packet record contract; View is its view.
 */
public interface PacketRecordContract {
    interface View {
        void showPacketInfo(RedPacketInfo info);

        void showError(String code, String message);
    }
}
