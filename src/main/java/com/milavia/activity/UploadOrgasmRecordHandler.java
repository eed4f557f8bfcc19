package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * Marks the orgasm records of this upload with flag 1 when the server takes them (retCode 1).
 */
class UploadOrgasmRecordHandler extends JsonResponseHandler {
    final CustomListActivity activity;
    final List<OrgasmRecord> sent;

    UploadOrgasmRecordHandler(CustomListActivity parent, List<OrgasmRecord> sent) {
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
            for (OrgasmRecord record : sent) {
                record.setFlag(1);
                record.save();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        if (r != null) {
            String str = new String(r);
            // A failure body of 1 reloads the orgasm records for another try.
            if ("1".equals(str)) {
                activity.reloadOrgasmRecords();
            } else if ("-100".equals(str)) {
            }
        }
    }
}
