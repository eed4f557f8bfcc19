/*
 * Builds a picture-captcha dialog in code and loads the captcha image for the phone number as soon
 * as the dialog is constructed. Tapping the image loads a new picture, and the button posts the
 * phone number and the typed code to getShortMsgCode. The reply goes to a SmsCodeResponseHandler
 * that holds this dialog and the code, and onCodeSent hands the accepted code to the listener set
 * through setListener.
 */
package com.milavia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.squareup.picasso.Picasso;

/**
 * Picture captcha for a phone number: once the typed code is accepted, the backend sends the SMS
 * code and the listener gets the picture code. Tapping the picture loads a new one.
 */
public class PicCodeDialog extends Dialog implements View.OnClickListener {

    public interface OnCodeVerifiedListener {
        void onVerified(String code);
    }

    public interface OnPicInputListener {
        void onCodeEntered(String code);
    }

    final String phone;
    final ImageView codeImage;
    final EditText codeEdit;
    final Button confirmButton;
    OnCodeVerifiedListener listener;

    public PicCodeDialog(Context context, int theme, String phone) {
        super(context, theme);
        this.phone = phone;
        // Sizes are in dp and converted to pixels: at density 2.0 the padding is 32 px and the
        // image is 96 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (16 * density);
        layout.setPadding(padding, padding, padding, padding);
        codeImage = new ImageView(context);
        codeImage.setOnClickListener(this);
        layout.addView(codeImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        codeEdit = new EditText(context);
        codeEdit.setHint("请输入图片验证码");
        codeEdit.setSingleLine();
        layout.addView(codeEdit);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(this);
        layout.addView(confirmButton);
        setContentView(layout);
        loadCode();
    }

    public void setListener(OnCodeVerifiedListener listener) {
        this.listener = listener;
    }

    final void loadCode() {
        // A new picture makes the old input meaningless, so the field is cleared on each load.
        codeEdit.setText("");
        // The time keeps Picasso from showing a cached picture.
        Picasso.with(getContext())
                .load(ApiClient.resolve("https://api.backend.example/api.php?m=feeling&a=getShortMsgVerifyCode&mobile=" + phone
                        + "&t=" + System.currentTimeMillis()))
                .into(codeImage);
    }

    @Override
    public void onClick(View v) {
        if (v == codeImage) {
            loadCode();
            return;
        }
        String code = codeEdit.getText().toString().trim();
        // Input is trimmed, so a code of only spaces counts as empty and sends nothing.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getContext(), "请输入图片验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled so repeated taps don't send more SMS requests while one is in
        // flight.
        confirmButton.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("img_code", code);
        ApiClient.post(getContext(), "https://api.backend.example/api.php?m=feeling&a=getShortMsgCode", params,
                new SmsCodeResponseHandler(this, code));
    }

    /**
     * Called once the SMS code has been sent for the accepted picture code.
     */
    void onCodeSent(String code) {
        // With no listener set, the accepted code goes nowhere.
        if (listener != null) {
            listener.onVerified(code);
        }
    }
}
