/*
 * Connects the packet detail screen to PacketDetailModel. loadPacket, submitPayResult and
 * cancelVerify are public entry points that call the PacketDetailInfoView methods, and each of
 * those starts work on the model. The model's callbacks become calls on PacketDetailActionView.
 * The type of the last opened packet is kept so that handleError can branch on it.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketDetailViews.PacketDetailActionView;
import com.easemob.redpacketsdk.contract.PacketDetailViews.PacketDetailInfoView;
import com.easemob.redpacketsdk.model.impl.PacketDetailModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

import java.util.Map;

public class PacketDetailPresenter extends BasePresenter<PacketDetailActionView> implements PacketDetailModel.Callback,
        PacketDetailInfoView<PacketDetailActionView> {

    private PacketDetailModel model;
    /**
     * Set by showPacketDetail after the model call. handleError reads it for code 3013, so a
     * packet must have been opened first.
     */
    private String lastPacketType;

    public PacketDetailPresenter() {
        model = new PacketDetailModel();

        model.setCallback(this);
    }

    @Override
    public void showPacketDetail(RedPacketInfo packetInfo) {
        model.open(packetInfo);
        // This is assigned after model.open, so a callback fired synchronously inside open would
        // still see the previous type.
        lastPacketType = packetInfo.packetType;
    }

    @Override
    public void showAmount(String packetId, String myAmount) {
        model.fetchAmount(packetId, myAmount);
    }

    @Override
    public void onComplete() {
        view.onDone();
    }

    @Override
    public void showLoading() {
        model.load();
    }

    @Override
    public void onMessage(String packetId) {
        view.onMessage(packetId);
    }

    @Override
    public void onCodeError(String packetId, String error) {
        view.onErrorCode(1, error);
    }

    @Override
    public void onRequestFailed(String packetId, String error) {
        view.onFailCode(1, error);
    }

    /**
     * Example: code 3013 with type avg calls onRetry, with type rand calls onFinish, and with any
     * other type does nothing. Code 60201 calls onCancel. Any other code goes to onFailure
     * together with its message.
     */
    @Override
    public void handleError(String packetId, String error) {
        if (packetId.equals("3013")) {
            if (lastPacketType.equals("avg")) {
                view.onRetry();
            } else if (lastPacketType.equals("rand")) {
                view.onFinish();
            }
        } else if (packetId.equals("60201")) {
            view.onCancel();
        } else {
            view.onFailure(packetId, error);
        }
    }

    /**
     * Reads the ID and MyAmount keys; a missing key is passed on as null.
     */
    @Override
    public void onResult(Map<String, String> params) {
        String packetId = params.get("ID");
        String myAmount = params.get("MyAmount");
        view.onResult(packetId, myAmount);
    }

    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }

    /**
     * Public wrappers around the base attach and detach. detachView also releases the model
     * through the detach override above.
     */
    public void attachView(PacketDetailActionView view) {
        attach(view);
    }

    public void detachView(boolean retain) {
        detach(retain);
    }

    public void loadPacket(RedPacketInfo packetInfo) {
        showPacketDetail(packetInfo);
    }

    public void submitPayResult(String result, String memo) {
        showAmount(result, memo);
    }

    public void cancelVerify() {
        showLoading();
    }

}
