/*
 * Handles the server's reply to a call-fee submission for VoiceCallActivity. It clears the
 * activity's flagF on every reply and stores the returned record id on success. On a successful
 * reply for an outgoing call, while recordId is still -1, it places the call through makeCall. A
 * non-1 retCode, a JSON error or a network failure hangs up.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交通话费用并返回的数据
 */
class VoiceCallFeeHandler extends JsonResponseHandler {

    final VoiceCallActivity activity;

    VoiceCallFeeHandler(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Cleared before parsing, so it is reset on both the success path and the parse-error
        // path.
        activity.flagF = false;
        String string = new String(responseBody);
        FileLogger.logError("", "lorin....提交费用返回="+string);
        try {
            JSONObject object = new JSONObject(string);
            int retCode = object.getInt("retCode");
            // Throws JSONException if retMessage is absent, which takes the hang-up path even when
            // retCode is 1.
            object.getString("retMessage");
            if (retCode == 1) {
                // 保存返回的记录ID
                if(activity.recordId == -1 && !activity.comingCall){
                    activity.makeCall();
                }

                activity.recordId = object.getInt("data");
                
            } else {
                // 服务器出错
                activity.hangUp(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply also sets chargeDisabled before hanging up.
            activity.chargeDisabled = true;
            activity.hangUp(true);
        }
        
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.flagF = false;
        activity.hangUp(true);
        Toast.makeText(
            activity, activity.getString(R.string.network_anomalies), Toast.LENGTH_LONG).show();
    }

}
