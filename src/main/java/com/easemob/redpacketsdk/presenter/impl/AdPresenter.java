/*
 * Runs the open flow for an advert packet: the view's calls go to a PacketDetailModel, and the
 * model's callbacks come back as view calls. Tracking and advert events are only written to the
 * debug log. The model is created with this presenter as its callback, and detach releases it so
 * later replies are dropped.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.AdvertContract;
import com.easemob.redpacketsdk.contract.PacketActionContract;
import com.easemob.redpacketsdk.model.impl.PacketDetailModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.utils.Logger;

import java.util.Map;

/**
 * Opens an advert packet through PacketDetailModel and records the advert events.
 */
public class AdPresenter extends BasePresenter<PacketActionContract.View> implements PacketDetailModel.Callback,
        PacketActionContract.Presenter<PacketActionContract.View>, AdvertContract.Presenter {

    private PacketDetailModel model;

    public AdPresenter() {
        // The presenter registers itself once here, and the model keeps it until release.
        model = new PacketDetailModel();
        model.setCallback(this);
    }

    @Override
    public void trackEvent(String event, String packetId) {
        // The event name is used as the log tag and the id as the message.
        Logger.log(event, packetId);
    }

    @Override
    public void reportAdEvent(String event, String adId) {
        Logger.log(event, adId);
    }

    @Override
    public void openPacket(RedPacketInfo info) {
        model.open(info);
    }

    @Override
    public void refreshPacketInfo() {
        // Opens again the packet last passed to openPacket, for example after the user has
        // authorized.
        model.load();
    }

    @Override
    public void handlePayResult(String result, String memo) {
        // Sends the payment result for the packet last passed to openPacket.
        model.fetchAmount(result, memo);
    }

    @Override
    public void onComplete() {
        // The model's completion is shown to the user as a retry.
        view.onRetry();
    }

    @Override
    public void onMessage(String orderInfo) {
        view.onMessage(orderInfo);
    }

    @Override
    public void onCodeError(String code, String message) {
        view.onErrorMessage(code, message);
    }

    @Override
    public void onRequestFailed(String code, String message) {
        view.onFailMessage(code, message);
    }

    /** Code 60201 means the user has to authorize before receiving. */
    @Override
    public void handleError(String code, String message) {
        // Only this exact code string asks for authorization; a null or any other code goes to
        // onFailure unchanged.
        if ("60201".equals(code)) {
            view.onNeedAuth();
        } else {
            view.onFailure(code, message);
        }
    }

    @Override
    public void onResult(Map<String, String> params) {
        // The keys are the ones PacketDetailModel's OpenResult puts into the map.
        view.onOpenSuccess(params.get("ID"), params.get("MyAmount"), params.get("LandingPage"));
    }

    @Override
    public void detach(boolean retain) {
        // The model is released even when retain is true, so replies still in flight find no
        // callback.
        super.detach(retain);
        model.release();
    }
}
