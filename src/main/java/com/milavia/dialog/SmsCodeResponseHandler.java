package com.milavia.dialog;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Reply to the SMS code request of a captcha dialog: retCode 1 closes the dialog and passes the
 * picture code on; otherwise the backend message is shown and a new picture is loaded.
 */
class SmsCodeResponseHandler extends JsonResponseHandler {

    final PicCodeDialog dialog;
    final String code;

    SmsCodeResponseHandler(PicCodeDialog dialog, String code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // The button is enabled before parsing, so a reply that cannot be parsed still leaves it
        // usable.
        dialog.confirmButton.setEnabled(true);
        try {
            JSONObject obj = new JSONObject(new String(response));
            // If retCode is missing or not a number, getInt throws and the reply is only logged:
            // no toast and no new picture.
            if (obj.getInt("retCode") == 1) {
                // The dialog is dismissed before the code is passed on.
                dialog.dismiss();
                dialog.onCodeSent(code);
            } else {
                Toast.makeText(dialog.getContext(), obj.optString("retMessage", "验证码错误"), Toast.LENGTH_SHORT).show();
                // A refused code gets a fresh picture; loadCode also clears the input.
                dialog.loadCode();
            }
        } catch (Exception e) {
            FileLogger.logError("PicCodeDialog", "sms code reply: " + e.getMessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
        // On a network failure the picture and the typed code stay as they are.
        dialog.confirmButton.setEnabled(true);
        Toast.makeText(dialog.getContext(), "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
