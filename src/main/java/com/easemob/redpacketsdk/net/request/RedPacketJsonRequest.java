/*
 * Volley request that yields a JSONObject and can carry form parameters; RequestHelper uses it for
 * its GET, DELETE, form and retry POST calls. The constructor chooses the retry policy and records
 * the build time with LogManager. While sending, Volley calls getHeaders and getParams, then
 * parseNetworkResponse on its worker thread. It then calls deliverResponse or deliverError, and
 * these pass the outcome to the listeners stored here.
 */
package com.easemob.redpacketsdk.net.request;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.easemob.redpacketsdk.utils.LogManager;
import com.easemob.redpacketsdk.utils.UserSession;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketJsonRequest extends Request<JSONObject> {

    private Response.Listener<JSONObject> listener;
    private Map<String, String> params;
    private Response.ErrorListener errorListener;

    /**
     * A null retryPolicy selects the default below. params may be null, as in the GET and DELETE
     * builders, and then Volley sends no form body.
     */
    public RedPacketJsonRequest(int method, String url, RetryPolicy retryPolicy, Map<String, String> params,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        super(method, url, errorListener);

        if (retryPolicy != null) {
            setRetryPolicy(retryPolicy);
        } else {
            // 30 s timeout, no retries
            setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        }

        this.params = params;
        this.listener = listener;
        this.errorListener = errorListener;

        // The timestamp is taken when the request object is built, not when Volley dispatches it,
        // so time spent waiting in the queue falls after it.
        LogManager manager = LogManager.getInstance();
        manager.recordRequestTime(System.currentTimeMillis());
    }

    /**
     * Single path for successful results; deliverResponse goes through it, so overriding this one
     * method changes how success is delivered.
     */
    protected void notifySuccess(JSONObject response) {
        listener.onResponse(response);
    }

    /**
     * Calls the stored error listener directly. The error it receives has already been rewritten
     * by parseNetworkError when the server sent a body.
     */
    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        notifySuccess(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return UserSession.getInstance().getHeaders();
    }

    /**
     * Volley reads this map only when it builds a request body, encoding it as form data.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    /**
     * Example: a 500 reply with body {"code":"7"} becomes a new VolleyError whose message is that
     * text. The new error has no networkResponse, so the status code is no longer available. The
     * bytes are decoded with the platform default charset.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // use the response body as the error message when there is one
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data));
            volleyError = error;
        }
        return volleyError;
    }

    /**
     * The body is decoded as UTF-8 and must be a JSON object. An empty body or a JSON array fails
     * with a ParseError, which Volley hands to deliverError. The cache entry is derived from the
     * response headers.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(
                    response.data, "UTF-8");
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
