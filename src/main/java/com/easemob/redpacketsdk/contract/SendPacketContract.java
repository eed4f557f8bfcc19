package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

/**
 * A tapped packet message: the server's view of it decides which screen opens.
 */
public interface SendPacketContract {
    interface View {
        void showConstPacket(RedPacketInfo info);

        void showPacket(RedPacketInfo info);

        /**
         * receiverId is passed along with the packet to the screen that opens.
         */
        void showPacket(RedPacketInfo info, String receiverId);

        void showError(String code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        /**
         * pageNo and pageSize page through the packet's receivers.
         */
        void loadPacket(String packetId, int pageNo, int pageSize);
    }
}
