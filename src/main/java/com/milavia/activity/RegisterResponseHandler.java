/*
 * Handles the registration reply. It always closes the progress dialog first, then parses the JSON
 * body. On retCode 1, it returns result 200 with the login name, password and sex to the caller
 * and finishes. A JSON error or an HTTP failure shows the register-failed toast.
 */
package com.milavia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseHandler extends JsonResponseHandler {

    final RegisterActivity activity;

    RegisterResponseHandler(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        this.activity.progressDialog.dismiss();
        String str = new String(bArr);
        FileLogger.logInfo("", "morgan....Register()...strResult=" + str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // getInt and getString throw JSONException when a key is missing, which leads to the
            // failure toast. Any retCode other than 1 leaves the screen open with no message.
            int i2 = jSONObject.getInt("retCode");
            jSONObject.getString("retMessage");
            if (i2 == 1) {
                FileLogger.logInfo("", "morgan....Register()...retCode==1");
                Intent intent = new Intent();
                // The phone number goes out as toChatUsername when it is set, and the user name
                // otherwise; an empty phoneNumber sends userName.
                if (TextUtils.isEmpty(this.activity.phoneNumber)) {
                    intent.putExtra("toChatUsername", this.activity.userName);
                } else {
                    intent.putExtra("toChatUsername", this.activity.phoneNumber);
                }
                intent.putExtra("psw", this.activity.password);
                intent.putExtra("sex", this.activity.sex);
                this.activity.setResult(200, intent);
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.register_faile), 0).show();
        }
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.register_faile), 0).show();
    }
}
