package com.easemob.redpacketsdk.net.request;

import com.android.volley.VolleyError;
import com.easemob.redpacketsdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a failed request into the server's error object; an error without a JSON body gives an
 * empty object, so the caller's defaults apply.
 */
public class ErrorResponseParser {
    public static JSONObject parse(VolleyError error) {
        // A null error or message gives an empty object straight away.
        if (error != null && error.getMessage() != null) {
            try {
                return new JSONObject(error.getMessage());
            } catch (JSONException e) {
                // A message that is not JSON is only logged and falls through to the empty object.
                Logger.log("RPErrorParser", error.getMessage());
            }
        }
        return new JSONObject();
    }
}
