package com.milavia.dialog;

import android.content.Context;

/**
 * Picture captcha whose listener receives the entered code once the SMS code has been sent.
 */
public class PicInputDialog extends PicCodeDialog {

    PicCodeDialog.OnPicInputListener inputListener;

    public PicInputDialog(Context context, int theme, String phone) {
        super(context, theme, phone);
    }

    /**
     * This overloads rather than overrides the base setListener; the base listener field stays
     * unset, and onCodeSent below reports here instead.
     */
    public void setListener(PicCodeDialog.OnPicInputListener listener) {
        inputListener = listener;
    }

    @Override
    void onCodeSent(String code) {
        if (inputListener != null) {
            inputListener.onCodeEntered(code);
        }
    }
}
