/*
 * Extended by the group-detail and packet-detail contracts: the presenter loads one page of a
 * packet's receivers, and the view gets the packet, the receivers as a map with direction,
 * nickname and avatar, or an error.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

import java.util.HashMap;

/**
 * Details of one packet and the people who received it.
 */
public interface ReceivePacketContract {
    interface View {
        void showPacket(RedPacketInfo info);

        void showPacketList(HashMap<String, Object> packets, String direction, String nickname, String avatarUrl);

        void showError(String code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        void loadPacket(RedPacketInfo packetInfo, int pageNo, int pageSize);
    }
}
