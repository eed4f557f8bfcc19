package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * After any successful upload, marks all use records with flag 1. The parsed UserMsg is never
 * read.
 */
class ShakeResponseHandler extends JsonResponseHandler {

    final ShakeActivity activity;

    ShakeResponseHandler(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        UserMsg userMsg = new Gson().fromJson(str, UserMsg.class);
        UseRecord useRecord = new UseRecord();
        useRecord.setFlag(1);
        useRecord.updateAll();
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
