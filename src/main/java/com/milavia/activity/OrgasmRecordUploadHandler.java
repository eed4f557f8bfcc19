package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Handles the orgasm-record upload response.
 */
class OrgasmRecordUploadHandler extends JsonResponseHandler {
    final ChatActivity activity;
    OrgasmRecordUploadHandler(ChatActivity act) {
        activity = act;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        UserMsg userInfo = new Gson().fromJson(strResult, UserMsg.class);
        OrgasmRecord record = new OrgasmRecord();
        // Marks every stored orgasm record as uploaded.
        record.setFlag(1);
        record.updateAll();
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers,
                  byte[] responseBody, Throwable error) {
        if (responseBody != null) {
            String strResult = new String(responseBody);
            // "1" retries the upload at once; "-100" is ignored.
            if ("1".equals(strResult)) {
                activity.uploadOrgasmRecords();
            } else if ("-100".equals(strResult)) {
            }
        }
    }
}
