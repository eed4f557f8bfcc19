package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Marks every stored orgasm record with flag 1 after a successful upload.
 */
class UploadOrgasmRecordHandler extends JsonResponseHandler {
    final CustomListActivity activity;

    UploadOrgasmRecordHandler(CustomListActivity parent) {
        activity = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(response, UserMsg.class);
        OrgasmRecord updateRecord = new OrgasmRecord();
        updateRecord.setFlag(1);
        // updateAll with no conditions sets the flag on every row, whatever the reply said.
        updateRecord.updateAll();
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
