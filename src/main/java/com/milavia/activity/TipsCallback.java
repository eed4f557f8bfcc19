/*
 * Handles the tips reply. On retCode 1, it puts the data object's tips text into callPromptText
 * and its interval into the activity's interval field. Other codes, JSON errors and failed
 * requests leave both unchanged.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class TipsCallback extends JsonResponseHandler {

    final VoiceCallActivity activity;

    TipsCallback(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] body) {
        String str = new String(body);
        FileLogger.logError("", "ryder......获取提示...str=" + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            int retCode = jsonObject.getInt("retCode");
            if (retCode == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                String tips = data.getString("tips");
                // If interval is missing, the exception is thrown before the prompt text is set,
                // so neither value changes.
                activity.interval = data.getInt("interval");
                activity.callPromptText.setText(tips);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {

    }

}
