/*
 * Base for the SDK's network calls. A subclass calls an execute method, which builds a Volley
 * request with this helper as both success and error listener and adds it to the shared
 * RequestQueueManager queue with an empty tag. Replies come back through onResponse to
 * dispatchResponse, which checks the body's code field and either hands the JSON to the subclass's
 * onSuccess or reports an error. Transport failures go through onErrorResponse, which reports the
 * error and also files an error log. Results reach the caller only through the ResultCallback set
 * with setCallback, so it must be set before the reply arrives.
 */
package com.easemob.redpacketsdk.net.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.bean.ErrorLogBean;
import com.easemob.redpacketsdk.utils.LogManager;
import com.easemob.redpacketsdk.utils.Logger;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketsdk.utils.UserSession;

import java.util.Map;

import org.json.JSONObject;

public abstract class RequestHelper<T> implements Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * URL of the last request built by any builder. onErrorResponse writes it into the error log,
     * so a helper reused for overlapping requests logs whichever URL was built most recently.
     */
    private String url;
    private ResultCallback<T> callback;

    protected JsonObjectRequest buildStringRequest(String url, String params) {
        this.url = url;
        return new HeaderStringRequest(this, Request.Method.POST, url, params, this, this);
    }

    protected JsonObjectRequest buildJsonRequest(String url, JSONObject json) {
        this.url = url;
        return new HeaderJsonRequest(this, Request.Method.POST, url, json, this, this);
    }

    protected RedPacketJsonRequest buildGetRequest(String url) {
        this.url = url;
        return new RedPacketJsonRequest(Request.Method.GET, url, null, null, this, this);
    }

    protected RedPacketJsonRequest buildRetryRequest(String url, RetryPolicy retryPolicy, Map<String, String> params) {
        this.url = url;
        return new RedPacketJsonRequest(Request.Method.POST, url, retryPolicy, params, this, this);
    }

    protected RedPacketJsonRequest buildFormRequest(String url, Map<String, String> params) {
        this.url = url;
        return new RedPacketJsonRequest(Request.Method.POST, url, null, params, this, this);
    }

    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * Does nothing when no callback is set, so a result that arrives before setCallback, or after
     * setCallback(null), is dropped.
     */
    protected void notifyResult(T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Called only for replies whose code is "0000". The subclass turns the JSON into a result,
     * which reaches the caller through notifyResult.
     */
    protected abstract void onSuccess(JSONObject response);

    protected RedPacketJsonRequest buildDeleteRequest(String url) {
        this.url = url;
        return new RedPacketJsonRequest(Request.Method.DELETE, url, null, null, this, this);
    }

    public void executeWithRetry(String url, RetryPolicy retryPolicy, Map<String, String> params) {
        RequestQueueManager.getInstance().addToRequestQueue(buildRetryRequest(url, retryPolicy, params), "");
    }

    public void executeString(String url, String params) {
        RequestQueueManager.getInstance().addToRequestQueue(buildStringRequest(url, params), "");
    }

    public void executeForm(String url, Map<String, String> params) {
        RequestQueueManager.getInstance().addToRequestQueue(buildFormRequest(url, params), "");
    }

    public void executeJson(String url, JSONObject json) {
        RequestQueueManager.getInstance().addToRequestQueue(buildJsonRequest(url, json), "");
    }

    /**
     * Example: {"code":"0000"} goes to onSuccess. {"code":"42"} with no message is logged and
     * reported as code 42 with "fallback message". A body without a code yields "", which also
     * counts as an error. A null body is reported as -103 with a fixed text.
     */
    public void dispatchResponse(JSONObject response) {
        if (response == null) {
            notifyError("-103", "好像哪里出了点问题，请稍后再试！");
        } else {
            String code = response.optString("code");
            String msg = response.optString("message", "fallback message");
            // "0000" marks a successful response
            if (code.equals("0000")) {
                onSuccess(response);
            } else {

                Logger.log("RPRequestHelper", response.toString());
                notifyError(code, msg);
            }
        }
    }

    public void executeDelete(String url) {

        RequestQueueManager.getInstance().addToRequestQueue(buildDeleteRequest(url), "");
    }

    /**
     * Like notifyResult, this silently drops the report when no callback is set.
     */
    protected void notifyError(String errorCode, String errorMsg) {
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }

    }

    public void executeGet(String url) {
        RequestQueueManager.getInstance().addToRequestQueue(buildGetRequest(url), "");
    }

    /**
     * Maps a Volley failure onto the same code and message pair as dispatchResponse.
     * ErrorResponseParser receives the error even when it is null, and its result falls back to
     * -103 and a fixed text when it lacks either key.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        if (error != null) {
            Logger.log("RPOriginalHelper", error.toString());
        }

        JSONObject response = ErrorResponseParser.parse(error);
        Logger.log("RPRequestHelper", response.toString());
        String code = response.optString("code", "-103");
        String errorMsg = response.optString("message", "好像哪里出了点问题，请稍后再试。");

        // Codes -1 and -2 clear the stored token and blank the message, so the caller gets the
        // code with an empty message.
        if (code.equals("-1") || code.equals("-2")) {
            SessionManager.getInstance().setToken("");
            errorMsg = "";
        }
        notifyError(code, errorMsg);
        // The error log is built after the callback has run. It takes the last built URL, the
        // current time, the possibly blanked message and the session's user id, and is reported on
        // every transport failure.
        ErrorLogBean bean = LogManager.getInstance().createErrorLog("rp.error.be", url, String.valueOf(System.currentTimeMillis()), errorMsg, UserSession.getInstance().getUserId());
        LogManager.getInstance().reportError(bean);
    }

    @Override
    public void onResponse(JSONObject response) {
        dispatchResponse(response);
    }

}
