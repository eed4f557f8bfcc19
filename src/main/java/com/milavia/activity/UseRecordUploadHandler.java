/*
 * Finishes an upload of the UseRecord list it was built with: when the Gson-parsed reply has
 * retCode 1 each of those records gets flag 1 and is saved, otherwise they stay as they were. On
 * failure a body of exactly "1" calls uploadUseRecords again, while null, "-100" or other bodies
 * do nothing.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

import java.util.List;

class UseRecordUploadHandler extends JsonResponseHandler {
    final ChatActivity activity;
    final List<UseRecord> sent;
    UseRecordUploadHandler(ChatActivity act, List<UseRecord> sent) {
        activity = act;
        this.sent = sent;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        UserMsg userInfo = new Gson().fromJson(strResult, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (userInfo.getRetCode() == 1) {
            for (UseRecord useRecord : sent) {
                useRecord.setFlag(1);
                useRecord.save();
            }
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        if (responseBody != null) {
            String strResult = new String(responseBody);
            if ("1".equals(strResult)) {
                activity.uploadUseRecords();
            } else if ("-100".equals(strResult)) {
            }
        }
    }
}
