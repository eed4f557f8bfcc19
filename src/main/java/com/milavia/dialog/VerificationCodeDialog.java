/*
 * Captcha dialog that hands the picture code to its own listener once PicCodeDialog's SMS request
 * succeeds.
 */
package com.milavia.dialog;

import android.content.Context;

/**
 * Picture captcha of the registration screen; its listener receives the accepted code.
 */
public class VerificationCodeDialog extends PicCodeDialog {

    public interface OnCodeVerifiedListener {
        void onVerified(String code);
    }

    OnCodeVerifiedListener codeListener;

    public VerificationCodeDialog(Context context, int theme, String phone) {
        super(context, theme, phone);
    }

    public void setListener(OnCodeVerifiedListener listener) {
        codeListener = listener;
    }

    /**
     * SmsCodeResponseHandler calls this after retCode 1 and after dismissing; with no listener
     * set, the code is dropped.
     */
    @Override
    void onCodeSent(String code) {
        if (codeListener != null) {
            codeListener.onVerified(code);
        }
    }
}
