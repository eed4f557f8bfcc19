/*
 * Volley POST with a JSON body whose headers come from the shared UserSession, so each request
 * built by RequestHelper.buildJsonRequest carries the current session headers.
 */
package com.easemob.redpacketsdk.net.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.easemob.redpacketsdk.utils.UserSession;

import java.util.Map;

import org.json.JSONObject;

class HeaderJsonRequest extends JsonObjectRequest {

    /**
     * Back-reference to the RequestHelper that built this request; that same helper is also passed
     * as both listeners.
     */
    final RequestHelper owner;

    HeaderJsonRequest(RequestHelper owner, int method, String url, JSONObject jsonRequest,
                      Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return UserSession.getInstance().getHeaders();
    }

}
