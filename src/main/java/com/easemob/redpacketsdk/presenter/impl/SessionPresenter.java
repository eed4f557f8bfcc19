/*
 * Requests a session for a TokenData through SessionModel and passes the outcome to the view: the
 * success string goes to showSession, or both error strings go to showError. detach releases the
 * model after the base detach.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.contract.SessionContract;
import com.easemob.redpacketsdk.model.impl.SessionModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class SessionPresenter extends BasePresenter<SessionContract.View> implements SessionModel.Callback,
        SessionContract.Presenter<SessionContract.View> {

    private SessionModel model;

    public SessionPresenter() {
        model = new SessionModel();
        model.setCallback(this);
    }

    @Override
    public void requestSession(TokenData token) {
        model.requestSession(token);
    }

    /**
     * Despite its name, the parameter carries the success result, which goes straight to
     * showSession.
     */
    @Override
    public void onSuccess(String error) {
        view.showSession(error);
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
