/*
 * Finishes an upload of the OrgasmRecord list it was built with: a retCode of 1 in the Gson-parsed
 * reply marks each of those records with flag 1 and saves it, and any other code leaves them
 * unchanged. On failure, a body of exactly "1" starts uploadOrgasmRecords again.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

import java.util.List;

class OrgasmRecordUploadHandler extends JsonResponseHandler {
    final ChatActivity activity;
    final List<OrgasmRecord> sent;
    OrgasmRecordUploadHandler(ChatActivity act, List<OrgasmRecord> sent) {
        activity = act;
        this.sent = sent;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        UserMsg userInfo = new Gson().fromJson(strResult, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (userInfo.getRetCode() == 1) {
            for (OrgasmRecord record : sent) {
                record.setFlag(1);
                record.save();
            }
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers,
                  byte[] responseBody, Throwable error) {
        if (responseBody != null) {
            String strResult = new String(responseBody);
            // Only an exact "1" body retries; a null body, "-100" or any other text ends with no
            // action.
            if ("1".equals(strResult)) {
                activity.uploadOrgasmRecords();
            } else if ("-100".equals(strResult)) {
            }
        }
    }
}
