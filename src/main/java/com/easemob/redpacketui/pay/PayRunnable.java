/*
 * Payment counterpart of AuthRunnable, run on the thread that PayHelper.startPay starts. It builds
 * com.alipay.sdk.app.a_2 on the helper's context, cast to Activity, and sends the map returned by
 * a to helper.handler as what 2.
 */
package com.easemob.redpacketui.pay;

import android.app.Activity;
import android.os.Message;

import java.util.Map;

class PayRunnable implements Runnable {
    final PayHelper helper;
    /** 支付信息 */
    final String info;

    PayRunnable(PayHelper helper, String orderInfo) {
        this.helper = helper;
        this.info = orderInfo;
    }

    @Override
    public void run() {
        com.alipay.sdk.app.a_2 task = new com.alipay.sdk.app.a_2((Activity) helper.context);

        // 调用支付接口，获取支付结果
        Map<String, String> payResult = task.a(info, true);

        Message msg = new Message();
        msg.what = 2;
        msg.obj = payResult;
        helper.handler.sendMessage(msg);
    }
}
