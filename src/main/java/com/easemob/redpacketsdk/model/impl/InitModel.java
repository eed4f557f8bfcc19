/*
 * Posts the app id as the form field app to the init path and reports through a Callback, which
 * must be set before init because the reply handlers call it without a null check.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the app with the red-packet server at start.
 */
public class InitModel {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void init(final String appId) {
        Map<String, String> params = new HashMap<>();
        params.put("app", appId);
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The reply's data is not read; success hands back the appId captured when init
                // was called.
                callback.onSuccess(appId);
            }

            @Override
            public void onError(String code, String message) {
                callback.onError(code, message);
            }
        }).executeForm(RedPacketUrls.get("/init"), params);
    }

    public interface Callback {
        void onSuccess(String appId);

        void onError(String code, String message);
    }
}
