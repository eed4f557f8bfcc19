/*
 * Decides what happens after the balance lookup for a tapped gift. With retCode 1 it compares the
 * gift's cost with the returned total. It shows the pay dialog when the total is short and sends
 * the gift otherwise; other replies and failures do nothing.
 */
package com.milavia.activity;

import com.milavia.beans.GiftBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class VideoCallPeasCallback extends JsonResponseHandler {
    final GiftItemClickListener4 listener;
    final GiftBean bean;

    VideoCallPeasCallback(GiftItemClickListener4 listener, GiftBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] body) {
        String content = new String(body);
        FileLogger.logInfo("", "jorin...getTotalPeas()...返回:" + content);
        JSONObject response = null;

        try {
            response = new JSONObject(content);
            int retCode = response.getInt("retCode");
            if (retCode == 1) {
                // The cost is parsed from a string, and a balance equal to the cost is enough:
                // cost 50 with total 50 sends the gift, while cost 50 with total 30 opens the pay
                // dialog.
                int totalPeas = response.getInt("data");
                // Not enough peas for this gift
                if (Integer.parseInt(this.bean.getPeas()) > totalPeas) {
                    this.listener.activity.showPayDialog();
                } else {
                    this.listener.activity.sendGift(this.bean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
    }
}
