/*
 * Handles the chat fragment's JSON text response. On retCode 1 it makes the scroll view visible
 * and passes the data string to danGunView.showText.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class HBChatResponseHandler extends JsonResponseHandler {
    final HBChatFragment fragment;

    HBChatResponseHandler(HBChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("retCode") == 1) {
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.danGunView.showText(obj.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
