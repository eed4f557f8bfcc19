/*
 * Requests a token for a TokenData through TokenModel and passes the outcome to the view: the
 * success string goes to showToken, or both error strings go to showError. detach releases the
 * model after the base detach.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.contract.TokenContract;
import com.easemob.redpacketsdk.model.impl.TokenModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class TokenPresenter extends BasePresenter<TokenContract.View> implements TokenModel.Callback,
        TokenContract.Presenter<TokenContract.View> {

    private TokenModel model;

    public TokenPresenter() {

        model = new TokenModel();
        model.setCallback(this);
    }

    @Override
    public void onError(String error, String tokenErr) {
        view.showError(error, tokenErr);
    }

    @Override
    public void requestToken(TokenData token) {
        model.requestToken(token);
    }

    /**
     * Despite its name, the parameter carries the success result, which goes straight to
     * showToken.
     */
    @Override
    public void onSuccess(String error) {
        view.showToken(error);
    }

    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }
}
