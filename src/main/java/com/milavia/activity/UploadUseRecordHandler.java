package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 上传使用记录
 */
class UploadUseRecordHandler extends JsonResponseHandler {
    final CustomListActivity activity;

    UploadUseRecordHandler(CustomListActivity parent) {
        activity = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(response, UserMsg.class);

        UseRecord updateRecord = new UseRecord();
        updateRecord.setFlag(1);
        // updateAll with no conditions changes every row, including any added after the upload
        // began.
        updateRecord.updateAll();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        if (r != null) {
            String str = new String(r);
            // A failure body of 1 reloads the use records for another try.
            if ("1".equals(str)) {
                activity.reloadUseRecords();
            } else if ("-100".equals(str)) {
            }
        }
    }
}
