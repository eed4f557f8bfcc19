/*
 * Presenter that asks BalanceModel to load and passes its outcome to a BalanceContract.View.
 * Loaded content only triggers showContent, and an error passes both strings to showError. detach
 * runs the base detach first and then releases the model.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.BalanceContract;
import com.easemob.redpacketsdk.model.impl.BalanceModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class BalancePresenter extends BasePresenter<BalanceContract.View> implements BalanceModel.Callback,
        BalanceContract.Presenter<BalanceContract.View> {

    private BalanceModel model;

    public BalancePresenter() {
        model = new BalanceModel();
        model.setCallback(this);
    }

    /**
     * The loaded array is not forwarded; the view only receives the signal that loading finished.
     */
    @Override
    public void onLoaded(String[] protocolContent) {
        view.showContent();
    }

    @Override
    public void load() {
        model.load();
    }

    @Override
    public void onError(String error, String sessionErr) {
        view.showError(error, sessionErr);
    }

    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }
}
