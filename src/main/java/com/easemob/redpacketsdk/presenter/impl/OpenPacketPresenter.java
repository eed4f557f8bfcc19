/*
 * Drives sending and opening a packet between PacketActionModel and a PacketActionView. Calls that
 * arrive through the PacketInfoView methods are commands that start model work, and each model
 * callback becomes a view call, several chosen by the error code. showPacketInfo must run before
 * onPacketInfo, onOpened or a -100 verify error, because those read the stored packet. The view
 * must be attached before model callbacks arrive, since each callback calls it directly.
 */
package com.easemob.redpacketsdk.presenter.impl;

import android.text.TextUtils;

import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketViews.PacketActionView;
import com.easemob.redpacketsdk.contract.PacketViews.PacketInfoView;
import com.easemob.redpacketsdk.model.impl.PacketActionModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class OpenPacketPresenter extends BasePresenter<PacketActionView> implements PacketActionModel.Callback,
        PacketInfoView<PacketActionView> {

    private PacketActionModel model;
    /**
     * Packet from the last showPacketInfo call; it stays null until that call.
     */
    private RedPacketInfo packetInfo;

    public OpenPacketPresenter() {
        model = new PacketActionModel();
        model.setCallback(this);
    }

    @Override
    public void onFailure(String packetId, String msg) {
        view.showFailure(packetId, msg);
    }

    /**
     * The status value is not inspected; any status report asks the view to offer a retry.
     */
    @Override
    public void onStatus(int packetStatus) {
        view.showRetry();
    }

    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }

    @Override
    public void onSuccess(String packetId) {
        view.showSuccess(packetId);
    }

    @Override
    public void showResult(String packetId, String myAmount) {
        model.submitResult(packetId, myAmount);
    }

    @Override
    public void onPacketError(String packetId, String error) {
        view.showPacketError(1, error);
    }

    /**
     * Reports the id of the packet stored by showPacketInfo, not the id of the argument.
     */
    @Override
    public void onPacketInfo(RedPacketInfo packetInfo) {
        view.showPacketOpened(this.packetInfo.packetId);
    }

    /**
     * The code must not be null, because equals is called on it. Code 60201 leads to the not-found
     * view; every other code becomes a warning with flag 1.
     */
    @Override
    public void onWarning(String packetId, String error) {
        if (packetId.equals("60201")) {
            view.showNotFound();
        } else {
            view.showWarningCode(1, error);
        }
    }

    @Override
    public void onResultError(String packetId, String error) {
        view.showResultCode(1, error);
    }

    /**
     * The message listener registered on RequestQueueManager, if there is one, is told before the
     * view.
     */
    @Override
    public void onMessage(String packetId) {
        if (RequestQueueManager.getInstance().getMessageListener() != null) {
            RequestQueueManager.getInstance().getMessageListener().onMessage(packetId);
        }
        view.showMessage(packetId);
    }

    @Override
    public void onCodeError(String packetId, String error) {
        view.showErrorCode(1, error);
    }

    /**
     * A null or empty code is ignored entirely. Code -100 asks the model to confirm the stored
     * packet instead of showing an error, and any other code reaches the view as a send error with
     * flag 1.
     */
    @Override
    public void onVerifyError(String packetId, String error) {
        if (!TextUtils.isEmpty(packetId)) {
            if (packetId.equals("-100")) {
                model.confirmPacket(this.packetInfo.packetId);
            } else {
                view.showSendError(1, error);
            }
        }

    }

    /**
     * Code 3011 replaces the server text with a fixed refund notice, and other codes keep the
     * given message. Both go out with flag 1.
     */
    @Override
    public void onSendError(String packetId, String error) {
        String errorMsg = error;
        if (!TextUtils.isEmpty(packetId) && packetId.equals("3011")) {
            errorMsg = "红包发送失败，若已扣款，24小时后会为您退款。";
        }
        view.showSendError(1, errorMsg);
    }

    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }

    /**
     * This does not draw a spinner; it starts a status check on the model.
     */
    @Override
    public void showLoading() {
        model.checkStatus();

    }

    /**
     * Stores the packet for the later callbacks before asking the model to send it, so a callback
     * that arrives during sendPacket still sees it.
     */
    @Override
    public void showPacketInfo(RedPacketInfo packetInfo) {
        this.packetInfo = packetInfo;
        model.sendPacket(packetInfo);
    }

    @Override
    public void onOpened(String packetId) {
        view.showPacketOpened(this.packetInfo.packetId);
    }

    @Override
    public void showEmpty() {
        model.refresh();
    }

    /**
     * Balance errors use flag 3, while the other error paths here use flag 1.
     */
    @Override
    public void onBalanceError(String packetId, String error) {
        view.showBalanceError(3, error);
    }

    /**
     * Stops the model's current work; the view's loading state is not changed here.
     */
    @Override
    public void hideLoading() {
        model.stop();
    }

    @Override
    public void showTitle(String packetType) {
        model.loadTitle(packetType);
    }

    @Override
    public void showNotice(String nickName) {
        model.loadNotice(nickName);
    }

    @Override
    public void requestConfig() {
        model.requestConfig();
    }

    @Override
    public void requestPayInfo(String amount) {
        model.requestPayInfo(amount);
    }

    @Override
    public void requestPayStatus() {
        model.requestPayStatus();
    }
}
