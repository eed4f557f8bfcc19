/*
 * Handles a JSON reply parsed into UserMsg. A retCode of -100 makes VideoCallActivity log in
 * again. A code of 1, any other code, and any failure leave everything unchanged.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class ForceLogoutHandler extends JsonResponseHandler {
    final VideoCallActivity activity;

    ForceLogoutHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        // The bytes are decoded with the platform default charset.
        String jsonString = new String(bytes);
        Gson gson = new Gson();
        UserMsg beans = gson.fromJson(jsonString, UserMsg.class);
        if (beans.getRetCode() == 1) {
        } else if (beans.getRetCode() == -100) {
            this.activity.login();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
