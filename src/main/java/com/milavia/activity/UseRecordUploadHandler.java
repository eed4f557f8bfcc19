package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Handles the usage-record upload response.
 */
class UseRecordUploadHandler extends JsonResponseHandler {
    final ChatActivity activity;
    UseRecordUploadHandler(ChatActivity act) {
        activity = act;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        UserMsg userInfo = new Gson().fromJson(strResult, UserMsg.class);
        UseRecord useRecord = new UseRecord();
        // updateAll with flag 1 marks every stored usage record as uploaded, not just this batch.
        useRecord.setFlag(1);
        useRecord.updateAll();
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        if (responseBody != null) {
            String strResult = new String(responseBody);
            // A body of "1" on failure triggers an immediate new upload; "-100" does nothing.
            if ("1".equals(strResult)) {
                activity.uploadUseRecords();
            } else if ("-100".equals(strResult)) {
            }
        }
    }
}
