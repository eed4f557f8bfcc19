/*
 * Loads a packet's records through PacketQueryModel and chooses how to show them, based on the
 * packet stored by loadPacket. For chatType 1, fields from the record list are merged into the
 * head entry. Otherwise a received avg, randpri or member packet shows only its head, with the
 * name and avatar taken from the stored packet. Every other case hands the whole map to
 * showPacketList.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.ReceivePacketContract;
import com.easemob.redpacketsdk.model.impl.PacketQueryModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class ReceivePacketPresenter extends BasePresenter<ReceivePacketContract.View> implements PacketQueryModel.Callback,
        ReceivePacketContract.Presenter<ReceivePacketContract.View> {

    private PacketQueryModel model;
    /**
     * Set by loadPacket before the query. onResult reads its chatType, direction, packetType,
     * nickname and avatarUrl, so loadPacket must run before results arrive.
     */
    private RedPacketInfo packetInfo;

    public ReceivePacketPresenter() {
        model = new PacketQueryModel();
        model.setCallback(this);
    }

    @Override
    public void loadPacket(RedPacketInfo packetInfo, int pageNo, int pageNum) {
        this.packetInfo = packetInfo;
        model.query(this.packetInfo.packetId, packetInfo.userId, pageNo, pageNum);
    }

    @Override
    public void onResult(HashMap<String, Object> packets) {
        int chatType = this.packetInfo.chatType;
        String packetAction = this.packetInfo.direction;
        // With chatType 1 the head takes the user, name, amount, time and avatar of the last list
        // entry, because each pass overwrites the previous one. Example: with entries A and B it
        // shows B's values. With an empty list the head keeps its own values.
        if (chatType == 1) {
            RedPacketInfo info = (RedPacketInfo) packets.get("head");
            ArrayList<RedPacketInfo> list = (ArrayList<RedPacketInfo>) packets.get("list");
            for (int i = 0; i < list.size(); i++) {
                RedPacketInfo p = list.get(i);
                info.userId = p.userId;
                info.nickname = p.nickname;
                info.amount = p.amount;
                info.receivedTime = p.receivedTime;
                info.avatarUrl = p.avatarUrl;
            }
            info.direction = packetAction;
            view.showPacket(info);
        } else {
            String packetType = this.packetInfo.packetType;

            // direction must not be null, because equals is called on it. Any value other than
            // RECEIVE, for example SEND, goes to the list view.
            if (this.packetInfo.direction.equals("RECEIVE")) {
                if (packetType.equals("avg") || packetType.equals("randpri") ||
                        packetType.equals("member")) {

                    RedPacketInfo info = (RedPacketInfo) packets.get("head");
                    info.direction = packetAction;
                    info.nickname = this.packetInfo.nickname;
                    info.avatarUrl = this.packetInfo.avatarUrl;
                    view.showPacket(info);
                } else {
                    view.showPacketList(packets, packetAction, this.packetInfo.nickname,
                            this.packetInfo.avatarUrl);
                }
            } else {
                view.showPacketList(packets, packetAction, this.packetInfo.nickname,
                        this.packetInfo.avatarUrl);
            }
        }
    }

    @Override
    public void onError(String packetId, String error) {
        view.showError(packetId, error);
    }

    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }
}
