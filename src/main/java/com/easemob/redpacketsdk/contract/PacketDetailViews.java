/*
 * Declares the two view contracts for the packet detail screen. PacketDetailActionView receives
 * result, failure and status calls. PacketDetailPresenter implements PacketDetailInfoView with a
 * PacketDetailActionView as its view, and its methods start work on the model.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

public interface PacketDetailViews {
    interface PacketDetailActionView {
        void onResult(String packetId, String myAmount);

        void onFailure(String errorCode, String error);

        void onRetry();

        void onFinish();

        void onCancel();

        void onErrorCode(int flag, String msg);

        void onDone();

        void onFailCode(int flag, String msg);

        void onMessage(String error);
    }

    interface PacketDetailInfoView<V> extends BaseView<V> {
        void showPacketDetail(RedPacketInfo packetInfo);

        void showAmount(String packetId, String myAmount);

        void showLoading();

    }
}
