/*
 * Thin presenter that asks RecordModel to load one packet by id and passes either the loaded
 * RedPacketInfo or the error pair to a RecordContract.View.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RecordContract;
import com.easemob.redpacketsdk.model.impl.RecordModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordModel.Callback,
        RecordContract.Presenter<RecordContract.View> {

    private RecordModel model;

    public RecordPresenter() {
        model = new RecordModel();
        model.setCallback(this);
    }


    @Override
    public void load(String packetId) {
        model.load(packetId);
    }

    @Override
    public void onLoaded(RedPacketInfo packetInfo) {
        view.showPacketInfo(packetInfo);
    }

    @Override
    public void onError(String packetId, String error) {
        view.showError(packetId, error);
    }

    /**
     * The base detach runs before the model is released, so the view is unlinked first. Like the
     * other presenters, this is the point where the model's release happens.
     */
    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }
}
