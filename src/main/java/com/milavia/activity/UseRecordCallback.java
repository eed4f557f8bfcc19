/*
 * Response handler for one upload of UseRecord rows. The body is parsed with Gson into UserMsg,
 * and on retCode 1 every record in the sent list is flagged 1 and saved. On failure, a body of
 * exactly "1" starts uploadUseRecords again; other bodies and a null body are ignored.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

import java.util.List;

class UseRecordCallback extends JsonResponseHandler {
    final VoiceCallActivity activity;
    final List<UseRecord> sent;

    UseRecordCallback(VoiceCallActivity activity, List<UseRecord> sent) {
        this.activity = activity;
        this.sent = sent;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] data) {
        // The bytes are decoded with the platform default charset.
        String jsonStr = new String(data);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(jsonStr, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (userMsg.getRetCode() == 1) {
            for (UseRecord useRecord : sent) {
                useRecord.setFlag(1);
                useRecord.save();
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] data, Throwable throwable) {
        String jsonStr;
        if (data != null) {
            jsonStr = new String(data);
            if ("1".equals(jsonStr)) {
                activity.uploadUseRecords();
            } else if ("-100".equals(jsonStr)) {

            }
        }

    }
}
