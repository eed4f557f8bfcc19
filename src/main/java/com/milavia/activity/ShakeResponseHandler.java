package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * After a successful upload that the server takes (retCode 1), marks the use records of this
 * upload with flag 1.
 */
class ShakeResponseHandler extends JsonResponseHandler {

    final ShakeActivity activity;
    final List<UseRecord> sent;

    ShakeResponseHandler(ShakeActivity shakeActivity, List<UseRecord> sent) {
        this.activity = shakeActivity;
        this.sent = sent;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        UserMsg userMsg = new Gson().fromJson(str, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (userMsg.getRetCode() == 1) {
            for (UseRecord useRecord : sent) {
                useRecord.setFlag(1);
                useRecord.save();
            }
        }
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        if (bArr != null) {
            String str = new String(bArr);
            // A failure body of exactly "1" retries the upload; "-100" is recognised but does
            // nothing.
            if ("1".equals(str)) {
                this.activity.uploadUseRecords();
            } else if ("-100".equals(str)) {
            }
        }
    }
}
