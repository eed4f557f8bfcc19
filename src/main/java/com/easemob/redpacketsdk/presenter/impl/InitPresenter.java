/*
 * Starts SDK initialisation through InitModel and, on success, flushes the error logs held by
 * LogManager. Failures are ignored, and unlike the other presenters here it has no view.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.InitContract;
import com.easemob.redpacketsdk.model.impl.InitModel;
import com.easemob.redpacketsdk.utils.LogManager;

public class InitPresenter implements InitModel.Callback, InitContract.Presenter {

    private InitModel model;

    public InitPresenter() {
        model = new InitModel();
        model.setCallback(this);
    }

    /**
     * The argument is not used; success only triggers the flush.
     */
    @Override
    public void onSuccess(String packetId) {
        LogManager.getInstance().flushErrorLogs();
    }

    @Override
    public void onError(String packetId, String error) {
    }

    @Override
    public void init(String packetId) {
        model.init(packetId);
    }
}
