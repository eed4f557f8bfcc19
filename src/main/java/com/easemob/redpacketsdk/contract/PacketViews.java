/*
 * Declares the view contracts for sending and opening a packet. PacketActionView receives the
 * outcomes, and its int flag parameters carry a category value chosen by the caller.
 * OpenPacketPresenter implements PacketInfoView, and each of its methods hands the call to
 * PacketActionModel instead of drawing anything, so these act as commands rather than display
 * calls.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

public interface PacketViews {
    interface PacketActionView {
        void showFailure(String errorCode, String error);

        void onRequestStart();

        void showWarningCode(int flag, String msg);

        void showSuccess(String msg);

        void showNotFound();

        void showBalanceError(int flag, String msg);

        void showErrorCode(int flag, String msg);

        void showMessage(String msg);

        void showResultCode(int flag, String msg);

        void showPacketError(int flag, String msg);

        void showSendError(int flag, String msg);

        void showPacketOpened(String sender);

        void showRetry();
    }

    /**
     * Despite the show and hide names, the implementation shown turns each of these methods into a
     * request to the model.
     */
    interface PacketInfoView<V> extends BaseView<V> {
        void showLoading();

        void showPacketInfo(RedPacketInfo packetInfo);

        void showEmpty();

        void hideLoading();

        void showTitle(String title);

        void showResult(String packetId, String myAmount);

        void showNotice(String msg);

        void requestConfig();

        void requestPayInfo(String amount);

        void requestPayStatus();
    }

}
