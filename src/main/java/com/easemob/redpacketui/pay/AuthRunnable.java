/*
 * Runs on the thread that PayHelper.startAuth starts. It builds com.alipay.sdk.app.b on the
 * helper's context, which must be an Activity because it is cast, and posts the returned map to
 * helper.handler as what 1.
 */
package com.easemob.redpacketui.pay;

import android.app.Activity;
import android.os.Message;

import java.util.Map;

class AuthRunnable implements Runnable {

    final PayHelper helper;

    /** 支付授权相关信息 */
    final String info;

    AuthRunnable(PayHelper helper, String info) {
        this.helper = helper;
        this.info = info;
    }

    @Override
    public void run() {
        com.alipay.sdk.app.b authTask = new com.alipay.sdk.app.b((Activity) helper.context);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.b(info, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        helper.handler.sendMessage(msg);
    }
}
