package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Same as UseRecordHandler: any success flags every UseRecord row with 1.
 */
class UseRecordAltHandler extends JsonResponseHandler {
    final VideoCallActivity activity;

    UseRecordAltHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        String jsonString = new String(bytes);
        Gson gson = new Gson();
        // The parsed reply is not used; only reaching onSuccess matters.
        UserMsg beans = gson.fromJson(jsonString, UserMsg.class);
        UseRecord record = new UseRecord();
        record.setFlag(1);
        record.updateAll();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        // A failure body of exactly "1" retries uploadUseRecords; other bodies, including "-100",
        // do nothing.
        if (bytes != null) {
            String data = new String(bytes);
            if ("1".equals(data)) {
                this.activity.uploadUseRecords();
            } else if ("-100".equals(data)) {
            }
        }
    }
}
