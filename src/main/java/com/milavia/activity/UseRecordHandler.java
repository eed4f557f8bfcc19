package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * On success every UseRecord row is flagged 1, whatever the reply holds.
 */
class UseRecordHandler extends JsonResponseHandler {
    final VideoCallActivity activity;

    UseRecordHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        String jsonString = new String(bytes);
        Gson gson = new Gson();
        // The parsed reply is not used.
        UserMsg beans = gson.fromJson(jsonString, UserMsg.class);
        UseRecord record = new UseRecord();
        // updateAll with an entity that has only flag set writes that flag to all rows.
        record.setFlag(1);
        record.updateAll();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        // A failure body that is exactly "1" starts uploadUseRecords again, and can repeat if it
        // keeps failing that way.
        if (bytes != null) {
            String data = new String(bytes);
            if ("1".equals(data)) {
                this.activity.uploadUseRecords();
            } else if ("-100".equals(data)) {
            }
        }
    }
}
