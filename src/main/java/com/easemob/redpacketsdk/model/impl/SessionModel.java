/*
 * Fetches the session settings for a user and hands the reply to ConfigReader before telling the
 * callback. The value reported is the token already stored in SessionManager, not anything taken
 * from this reply, so it holds only what an earlier TokenModel request stored.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.utils.SessionManager;

import org.json.JSONObject;

/**
 * Loads the session settings (money limits, greetings, backgrounds) once the user has a token.
 */
public class SessionModel {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void requestSession(TokenData token) {
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The settings are read even when the callback has been released, so a late reply
                // still updates the session.
                ConfigReader.read(data);
                if (callback != null) {
                    callback.onSuccess(SessionManager.getInstance().getToken());
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        }).executeGet(RedPacketUrls.get("/session/config?user_id=" + token.imUserId));
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void onSuccess(String session);

        void onError(String code, String message);
    }
}
