package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Upload result for orgasm records.
 */
class OrgasmRecordCallback extends JsonResponseHandler {
    final VoiceCallActivity activity;

    OrgasmRecordCallback(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] data) {
        String jsonStr = new String(data);
        Gson gson = new Gson();
        // The parsed reply is unused. Any success sets flag 1 on every OrgasmRecord row.
        UserMsg userMsg = gson.fromJson(jsonStr, UserMsg.class);
        OrgasmRecord orgasmRecord = new OrgasmRecord();
        orgasmRecord.setFlag(1);
        orgasmRecord.updateAll();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] data, Throwable throwable) {
        String jsonStr;
        if (data != null) {
            jsonStr = new String(data);
            // A failure body of exactly "1" uploads orgasm records again. Anything else is
            // ignored.
            if ("1".equals(jsonStr)) {
                activity.uploadOrgasmRecords();
            } else if ("-100".equals(jsonStr)) {

            }
        }

    }
}
