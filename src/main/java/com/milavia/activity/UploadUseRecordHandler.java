/*
 * Response handler for a use-record upload. On success with retCode 1 it sets flag 1 on each
 * record sent in this batch and saves it. On failure it asks the activity to reload use records
 * when the body is exactly "1".
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * 上传使用记录
 */
class UploadUseRecordHandler extends JsonResponseHandler {
    final CustomListActivity activity;
    /**
     * The records that were uploaded in this request; only these are flagged, never other stored
     * rows.
     */
    final List<UseRecord> sent;

    UploadUseRecordHandler(CustomListActivity parent, List<UseRecord> sent) {
        activity = parent;
        this.sent = sent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(response, UserMsg.class);

        // Only the records of this upload are flagged, and only when the server took them.
        if (userMsg.getRetCode() == 1) {
            for (UseRecord record : sent) {
                record.setFlag(1);
                record.save();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        if (r != null) {
            String str = new String(r);
            // A body of "1" triggers reloadUseRecords; "-100" and any other body do nothing.
            if ("1".equals(str)) {
                activity.reloadUseRecords();
            } else if ("-100".equals(str)) {
            }
        }
    }
}
