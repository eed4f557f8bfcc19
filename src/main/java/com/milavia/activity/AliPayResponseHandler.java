/*
 * Handles the server's reply to an Alipay order request from PayActivity. The loading dialog is
 * closed first on both success and failure. A retCode of 1 turns the data object into an OrderInfo
 * that is handed to PayManager.pay, while other retCodes show retMessage as a long toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.pay.OrderInfo;
import com.milavia.pay.PayManager;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the signed Alipay order of the selected package, keeps its number for the status check
 * and starts the Alipay payment.
 */
class AliPayResponseHandler extends JsonResponseHandler {

    final PayActivity activity;

    AliPayResponseHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        activity.loadingDialog.dismiss();
        String str = new String(body);
        FileLogger.logError("", "robin...aliDo()...返回:" + str);
        try {
            JSONObject json = new JSONObject(str);
            if (json.getInt("retCode") == 1) {
                JSONObject data = json.getJSONObject("data");
                // The order number is stored on the activity before pay is called, so the activity
                // already holds it for whatever follows the payment.
                activity.orderNo = data.getString("no");
                activity.aliPayManager = new OrderInfo();
                activity.aliPayManager.setOrderInfo(data.getString("order_info"));
                activity.aliPayManager.setSign(data.getString("sign"));
                // The sign type comes from PayManager, not from the reply; only order_info and
                // sign are read from data.
                activity.aliPayManager.setSignType(PayManager.getInstance().getSignType());
                PayManager.getInstance().pay(activity, activity.aliPayManager.getOrderInfo(),
                        activity.aliPayManager.getSign(), activity.aliPayManager.getSignType(), activity);
            } else {
                Toast.makeText(activity, json.getString("retMessage"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing field or a malformed body ends here with no toast, and the dialog is
            // already closed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.loadingDialog.dismiss();
    }

}
