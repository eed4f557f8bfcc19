/*
 * Shows a single packet's details after PacketQueryModel returns them. The packet given to the
 * constructor supplies the id, chat type, direction and receiver, which overwrite or accompany the
 * head entry from the response. onResult then chooses showConstPacket, showPacket, or showPacket
 * with a receiver, based on the direction, chat type, packet type and group id.
 */
package com.easemob.redpacketsdk.presenter.impl;

import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.SendPacketContract;
import com.easemob.redpacketsdk.model.impl.PacketQueryModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

import java.util.HashMap;

public class SendPacketPresenter extends BasePresenter<SendPacketContract.View> implements PacketQueryModel.Callback,
        SendPacketContract.Presenter<SendPacketContract.View> {

    private PacketQueryModel model;
    private RedPacketInfo packetInfo;

    /**
     * packetInfo must not be null, because onResult reads its fields. loadPacket queries with its
     * own id argument, not with this packet's id.
     */
    public SendPacketPresenter(RedPacketInfo packetInfo) {
        this.packetInfo = packetInfo;
        model = new PacketQueryModel();
        model.setCallback(this);
    }

    @Override
    public void onResult(HashMap<String, Object> packets) {
        String packetAction = this.packetInfo.direction;
        int chatType = this.packetInfo.chatType;
        String packetId = this.packetInfo.packetId;
        String receiver = this.packetInfo.receiverId;
        // The head entry from the response is changed in place and then passed to the view.
        RedPacketInfo info = (RedPacketInfo) packets.get("head");
        info.packetId = packetId;
        info.chatType = chatType;
        info.direction = packetAction;

        String groupId = info.groupId;
        String packetType = info.packetType;
        // For SEND with a chatType other than 1, avg and member show the packet. rand shows it
        // with the receiver when groupId is empty and without the receiver when a groupId is set.
        // Any other type shows nothing, and packetType must not be null on this path.
        if (packetAction.equals("SEND")) {
            if (chatType == 1) {
                if (!TextUtils.isEmpty(packetType) && packetType.equals("const")) {
                    this.view.showConstPacket(info);
                } else {
                    this.view.showPacket(info);
                }

            } else {

                if (packetType.equals("avg")) {
                    this.view.showPacket(info);
                } else if (TextUtils.isEmpty(groupId) && packetType.equals("rand")) {
                    this.view.showPacket(info, receiver);
                } else if (!TextUtils.isEmpty(groupId) && packetType
                        .equals("rand")) {
                    this.view.showPacket(info);
                } else if (packetType.equals("member")) {
                    this.view.showPacket(info);
                }
            }
        } else {
            // For any direction other than SEND, const uses the const view, a packet with a
            // groupId uses showPacket, and one without a groupId also passes the receiver.
            if (!TextUtils.isEmpty(packetType) && packetType.equals("const")) {
                this.view.showConstPacket(info);
            } else if (!TextUtils.isEmpty(groupId)) {
                this.view.showPacket(info);
            } else {
                this.view.showPacket(info, receiver);
            }

        }
    }

    @Override
    public void loadPacket(String packetId, int pageNo, int pageSize) {
        // Queries with an empty user id, whereas ReceivePacketPresenter passes the packet's user
        // id.
        model.query(packetId, "", pageNo, pageSize);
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
