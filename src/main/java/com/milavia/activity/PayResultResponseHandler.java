/*
 * Reports the server's order status after a payment: the loading dialog closes on any reply,
 * retCode 1 shows success and reloads through loadPayList, and anything else shows the failure
 * prompt.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the order status the server confirms after a payment; a paid order refreshes the balance.
 */
class PayResultResponseHandler extends JsonResponseHandler {

    final PayActivity activity;

    PayResultResponseHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        activity.loadingDialog.dismiss();
        String str = new String(body);
        FileLogger.logError("", "robin...getOrderStatus()...返回:" + str);
        try {
            JSONObject json = new JSONObject(str);
            if (json.getInt("retCode") == 1) {
                Toast.makeText(activity, R.string.pay_succ, Toast.LENGTH_LONG).show();
                activity.loadPayList();
            } else {
                // Any retCode other than 1 gets this same prompt.
                Toast.makeText(activity, R.string.pay_fail_prompt, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Malformed JSON shows no prompt at all; only the dialog closes.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.loadingDialog.dismiss();
        // A network failure gets the same prompt as a refused order, so the user sees no
        // difference.
        Toast.makeText(activity, R.string.pay_fail_prompt, Toast.LENGTH_LONG).show();
    }

}
