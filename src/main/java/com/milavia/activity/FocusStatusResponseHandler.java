/*
 * Handles the reply to a status change sent from FocusActivity. The body is read as a JSON object,
 * and a retCode of 1 reloads the my-focus feed.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FocusStatusResponseHandler extends JsonResponseHandler {
    final FocusActivity activity;
    FocusStatusResponseHandler(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            if (new JSONObject(new String(responseBody)).getInt("retCode") == 1) {
                // Page 1 makes the reload replace the list with the server's current state.
                activity.myFocusPage = 1;
                activity.requestMyFocus();
            }
        } catch (JSONException e) { e.printStackTrace(); }
    }

    /**
     * Failures, like non-1 retCodes, leave the list as it is.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) { }
}
