package com.easemob.redpacketsdk.model.impl;

import com.android.volley.Request;
import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.net.request.RequestHelper;

import org.json.JSONObject;

import java.util.Map;

/**
 * One request whose "data" object goes to the given callback ("{}" when the reply has none).
 */
class JsonRequestHelper extends RequestHelper<JSONObject> {

    JsonRequestHelper(ResultCallback<JSONObject> callback) {
        setCallback(callback);
    }

    /** A form POST to queue under the caller's own tag. */
    Request<JSONObject> formRequest(String url, Map<String, String> params) {
        // Builds the request without queuing it, so the caller can set its own tag and cancel by
        // it.
        return buildFormRequest(url, params);
    }

    @Override
    protected void onSuccess(JSONObject response) {
        // A reply without a "data" object still counts as success with an empty object, so
        // callbacks never get null.
        JSONObject data = response.optJSONObject("data");
        notifyResult(data == null ? new JSONObject() : data);
    }
}
