package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

import java.util.List;

/**
 * A success with retCode 1 flags the OrgasmRecord rows of this upload with 1.
 */
class OrgasmRecordHandler extends JsonResponseHandler {
    final VideoCallActivity activity;
    final List<OrgasmRecord> sent;

    OrgasmRecordHandler(VideoCallActivity activity, List<OrgasmRecord> sent) {
        this.activity = activity;
        this.sent = sent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        String jsonString = new String(bytes);
        Gson gson = new Gson();
        UserMsg beans = gson.fromJson(jsonString, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (beans.getRetCode() == 1) {
            for (OrgasmRecord record : sent) {
                record.setFlag(1);
                record.save();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        // A failure body of exactly "1" retries uploadOrgasmRecords; other bodies are ignored.
        if (bytes != null) {
            String data = new String(bytes);
            if ("1".equals(data)) {
                this.activity.uploadOrgasmRecords();
            } else if ("-100".equals(data)) {
            }
        }
    }
}
