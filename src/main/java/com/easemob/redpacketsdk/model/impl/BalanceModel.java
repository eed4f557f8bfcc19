/*
 * Fetches the balance with a GET and passes its balance field to the Callback as a one-element
 * array. release can clear the callback while the request is in flight; each reply handler checks
 * for null, so a late reply is then ignored.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;

import org.json.JSONObject;

/**
 * Loads the user's red-packet balance.
 */
public class BalanceModel {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void load() {
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    // optString yields an empty string when the field is absent, so the array
                    // always has one element.
                    callback.onLoaded(new String[]{data.optString("balance")});
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        }).executeGet(RedPacketUrls.get("/balance"));
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void onLoaded(String[] content);

        void onError(String code, String message);
    }
}
