/*
 * Callback of the WeChat order request on the pay screen. It always closes the loading dialog
 * first. On retCode 1 it copies the order number to the screen and the seven signing fields into a
 * PayOrder, then passes that order to the screen's wxPayManager. Otherwise it shows the server's
 * retMessage as a long toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.payweixin.PayOrder;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the WeChat order of the selected package, keeps its number for the status check and
 * hands the order to WeChat.
 */
class WeixinPayResponseHandler extends JsonResponseHandler {

    final PayActivity activity;

    WeixinPayResponseHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        // Dismissed before parsing so the dialog also closes when the reply is an error or not
        // JSON.
        activity.loadingDialog.dismiss();
        String str = new String(body);
        FileLogger.logError("", "robin...wxDo()...返回:" + str);
        try {
            JSONObject json = new JSONObject(str);
            if (json.getInt("retCode") == 1) {
                JSONObject data = json.getJSONObject("data");
                // orderNo is set before the remaining fields are read. If one of them is missing,
                // the new number stays on the screen but pay is never called.
                activity.orderNo = data.getString("no");
                PayOrder order = new PayOrder();
                order.setAppId(data.getString("appid"));
                order.setPartnerId(data.getString("partnerid"));
                order.setPrepayId(data.getString("prepayid"));
                order.setPackageValue(data.getString("package"));
                order.setNonceStr(data.getString("noncestr"));
                // timestamp must be numeric here; the other six fields are read as strings.
                order.setTimestamp(data.getLong("timestamp"));
                order.setSign(data.getString("sign"));
                // The activity is passed with the order, so the pay manager can work with the pay
                // screen.
                activity.wxPayManager.pay(order, activity);
            } else {
                Toast.makeText(activity, json.getString("retMessage"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.loadingDialog.dismiss();
    }

}
