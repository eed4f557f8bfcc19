/*
 * Volley POST whose body is passed as an already-serialised string and sent as given. Headers
 * still come from UserSession, and the reply is parsed as a JSONObject, as with the JSON variant.
 */
package com.easemob.redpacketsdk.net.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.easemob.redpacketsdk.utils.UserSession;

import java.util.Map;

class HeaderStringRequest extends JsonObjectRequest {

    final RequestHelper owner;

    HeaderStringRequest(RequestHelper owner, int method, String url, String requestBody,
                        Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return UserSession.getInstance().getHeaders();
    }

}
