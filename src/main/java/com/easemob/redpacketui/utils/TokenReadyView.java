/*
 * Chains two requests for checkToken: a token answer starts a session request with the same
 * TokenData, and only the session answer reports the token ready; an error from either step goes
 * to onError.
 */
package com.easemob.redpacketui.utils;

import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.contract.SessionContract;
import com.easemob.redpacketsdk.contract.TokenContract;
import com.easemob.redpacketsdk.TokenReadyCallback;
import com.easemob.redpacketsdk.presenter.impl.SessionPresenter;

/**
 * Loads the session once the token came, then tells the waiting callback.
 */
class TokenReadyView implements TokenContract.View, SessionContract.View {
    final TokenData tokenData;
    final TokenReadyCallback callback;

    TokenReadyView(TokenData tokenData, TokenReadyCallback callback) {
        this.tokenData = tokenData;
        this.callback = callback;
    }

    @Override
    public void showToken(String token) {
        // A new SessionPresenter is attached to this same object before requesting, so its answer
        // comes back to showSession.
        SessionPresenter sessionPresenter = new SessionPresenter();
        sessionPresenter.attach(this);
        sessionPresenter.requestSession(tokenData);
    }

    @Override
    public void showSession(String session) {
        callback.onTokenReady();
    }

    @Override
    public void showError(String code, String message) {
        callback.onError(code, message);
    }
}
