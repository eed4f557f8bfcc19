/*
 * Handles the server-time reply that starts a paid call. On retCode 1, the "data" integer becomes
 * both callSeconds and callStartSeconds, the fee is submitted and the timer is started. Any other
 * retCode, unparseable JSON or a failed request hangs up the call. A failed request also shows a
 * network error toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ServerTimeCallback3 extends JsonResponseHandler {
    final VoiceCallActivity activity;

    ServerTimeCallback3(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] body) {
        String str = new String(body);
        FileLogger.logError("", "ryder....获取系统时间返回=" + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            int retCode = jsonObject.getInt("retCode");
            // If retMessage is missing, this throws JSONException and the call is hung up, even
            // when retCode is 1.
            jsonObject.getString("retMessage");
            if (retCode == 1) {
                activity.callSeconds = jsonObject.getInt("data");
                activity.callStartSeconds = activity.callSeconds;
                activity.submitCallFee(false, 0);
                activity.startTimer();
            } else {
                activity.hangUp(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.hangUp(true);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.hangUp(true);
        Toast.makeText(activity, activity.getString(R.string.network_anomalies), Toast.LENGTH_LONG).show();

    }

}
