/*
 * Pairs the advert screen's view with a presenter that opens a packet, tracks events by packet id
 * and takes a payment result with its memo. The view hears of the packet info, a successful open
 * with amount and landing URL, a need to retry or authorize, or coded errors.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

/**
 * Opening an advert packet.
 */
public interface PacketActionContract {
    interface View {
        void onNeedAuth();

        void onMessage(String orderInfo);

        void onPacketInfo(RedPacketInfo info);

        void onResult(String code, String message);

        void onOpenSuccess(String packetId, String amount, String landUrl);

        void onRetry();

        void onFailure(String code, String message);

        void onFailMessage(String code, String message);

        void onErrorMessage(String code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        void trackEvent(String event, String packetId);

        void openPacket(RedPacketInfo info);

        void handlePayResult(String result, String memo);
    }
}
