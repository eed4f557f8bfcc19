package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Upload result for use records.
 */
class UseRecordCallback extends JsonResponseHandler {
    final VoiceCallActivity activity;

    UseRecordCallback(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] data) {
        String jsonStr = new String(data);
        Gson gson = new Gson();
        // The parsed reply is not used. Any success marks every UseRecord row with flag 1.
        UserMsg userMsg = gson.fromJson(jsonStr, UserMsg.class);
        UseRecord useRecord = new UseRecord();
        useRecord.setFlag(1);
        useRecord.updateAll();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] data, Throwable throwable) {
        String jsonStr;
        if (data != null) {
            jsonStr = new String(data);
            // A body of exactly "1" uploads again. Any other body, or a null one, does nothing.
            if ("1".equals(jsonStr)) {
                activity.uploadUseRecords();
            } else if ("-100".equals(jsonStr)) {

            }
        }

    }
}
