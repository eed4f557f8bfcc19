/*
 * Runs authorization and payment off the calling thread: startAuth and startPay each start a new
 * Thread with an AuthRunnable or a PayRunnable. These read context and send their result map
 * through handler, with what 1 for authorization and 2 for payment. context must be an Activity
 * because both runnables cast it. PayHandler receives this helper when the field is initialized.
 */
package com.easemob.redpacketui.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

public class PayHelper {

    AuthListener listener;

    /** 支付宝回调 */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayHandler(this);

    /** 上下文 */
    Context context;

    PayCallback payCallback;

    public PayHelper(Context context) {
        this.context = context;
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setAuthListener(AuthListener listener) {
        this.listener = listener;
    }


    public void startAuth(String authInfo) {
        AuthRunnable runnable = new AuthRunnable(this, authInfo);
        Thread authThread = new Thread(runnable);
        authThread.start();
    }


    public void startPay(String orderInfo) {
        PayRunnable runnable = new PayRunnable(this, orderInfo);
        Thread payThread = new Thread(runnable);
        payThread.start();
    }


    /**
     * 支付结果回调
     */
    public interface PayCallback {
        void onPayResult(String resultInfo, String memo);
    }


    /** 授权结果回调 */
    public interface AuthListener {
        /** 授权成功 */
        void onAuthSuccess();

        /** 授权失败 */
        void onAuthError(int code, String message);
    }
}
