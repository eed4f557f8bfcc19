package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Any success flags every OrgasmRecord row with 1; the reply content is ignored.
 */
class OrgasmRecordHandler extends JsonResponseHandler {
    final VideoCallActivity activity;

    OrgasmRecordHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        String jsonString = new String(bytes);
        Gson gson = new Gson();
        // Parsed only; retCode is never checked.
        UserMsg beans = gson.fromJson(jsonString, UserMsg.class);
        OrgasmRecord record = new OrgasmRecord();
        record.setFlag(1);
        record.updateAll();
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
