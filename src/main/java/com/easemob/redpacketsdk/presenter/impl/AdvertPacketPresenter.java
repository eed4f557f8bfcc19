/*
 * Bridges a RecordModel to an AdvertPacketContract view: load hands the packet id to the model,
 * and the model's callback turns into onPacketInfo or onResult.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.AdvertPacketContract.View;
import com.easemob.redpacketsdk.model.impl.RecordModel;

/**
 * Loads an advert packet for its view.
 */
public class AdvertPacketPresenter implements RecordModel.Callback {
    private final RecordModel model = new RecordModel();
    private View view;

    public AdvertPacketPresenter() {
        // Registered once at construction; attach must come before load, since both results go
        // straight to the view field.
        model.setCallback(this);
    }

    public void attach(View view) {
        this.view = view;
    }

    public void load(String packetId) {
        model.load(packetId);
    }

    @Override
    public void onLoaded(RedPacketInfo packetInfo) {
        view.onPacketInfo(packetInfo);
    }

    @Override
    public void onError(String code, String message) {
        view.onResult(code, message);
    }
}
