/*
 * Writes the pea balance from the reply into the pay screen's text.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's pea balance on the pay screen.
 */
class PayBalanceResponseHandler extends JsonResponseHandler {

    final PayActivity activity;

    PayBalanceResponseHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        String str = new String(body);
        FileLogger.logError("", "robin...getUserPeas()...返回:" + str);
        try {
            JSONObject json = new JSONObject(str);
            if (json.getInt("retCode") == 1) {
                // data is read as an int, so a balance of 120 shows as "120"; a non-numeric data
                // throws and is only logged, leaving the old text.
                activity.peasText.setText(String.valueOf(json.getInt("data")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {

    }

}
