package com.easemob.redpacketui.pay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

/**
 * Hands the Alipay results back on the main thread: what 1 is an authorization, what 2 a payment.
 * Status "9000" is success.
 */
class PayHandler extends Handler {
    final PayHelper helper;

    PayHandler(PayHelper helper) {
        // Bound to the main looper, so listener callbacks run on the UI thread whatever thread
        // sends the message.
        super(Looper.getMainLooper());
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        Map<String, String> result = (Map<String, String>) msg.obj;
        String status = result.get("resultStatus");
        if (msg.what == 1) {
            if ("9000".equals(status)) {
                helper.listener.onAuthSuccess();
            } else {
                helper.listener.onAuthError(Integer.parseInt(status), result.get("memo"));
            }
        } else if (msg.what == 2) {
            // Payments pass the raw status on, and the callback decides success; a message with
            // any other what is ignored.
            helper.payCallback.onPayResult(status, result.get("memo"));
        }
    }
}
