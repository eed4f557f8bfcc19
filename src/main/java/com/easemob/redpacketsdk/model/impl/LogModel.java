/*
 * Turns one ErrorLogBean into a form POST to the log path through RequestHelper's executeForm.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.bean.ErrorLogBean;
import com.easemob.redpacketsdk.net.request.RequestHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one error log to the server; the reply is not needed.
 */
public class LogModel extends RequestHelper<Void> {

    public void send(ErrorLogBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("event", bean.event);
        params.put("url", bean.url);
        params.put("time", bean.time);
        params.put("message", bean.message);
        // A null user id is sent as an empty string; the other fields go as they are.
        params.put("user_id", bean.userId == null ? "" : bean.userId);
        executeForm(RedPacketUrls.get("/log"), params);
    }

    /**
     * Empty: no callback is set, so nothing follows delivery.
     */
    @Override
    protected void onSuccess(JSONObject response) {
    }
}
