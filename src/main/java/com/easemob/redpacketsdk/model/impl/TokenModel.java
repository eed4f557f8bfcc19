/*
 * Exchanges the IM user id and token for a red-packet token. It stores that token in
 * SessionManager and the user id in UserSession, and UserSession.getHeaders sends both with its
 * headers. The callback then receives the same token string.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketsdk.utils.UserSession;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the IM user in to the red-packet server and keeps the token it answers.
 */
public class TokenModel {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void requestToken(final TokenData token) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", token.imUserId);
        // A null IM token is sent as an empty string.
        params.put("im_token", token.imToken == null ? "" : token.imToken);
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Stored before the callback check, so the token is kept even after release; a
                // reply without "token" stores "".
                SessionManager.getInstance().setToken(data.optString("token"));
                // Set only on success, so a failed sign-in leaves the previous user id in place.
                UserSession.getInstance().setUserId(token.imUserId);
                if (callback != null) {
                    callback.onSuccess(data.optString("token"));
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        }).executeForm(RedPacketUrls.get("/token"), params);
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void onSuccess(String token);

        void onError(String code, String message);
    }
}
