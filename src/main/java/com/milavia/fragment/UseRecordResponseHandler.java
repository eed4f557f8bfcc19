/*
 * Handles the server reply to a usage record upload. sent holds the records of that upload, and
 * when retCode is 1 each record gets flag 1 and is saved. A failure whose body is exactly "1"
 * starts a new upload through the fragment's uploadUseRecords. Any other failure, and a null body,
 * is left alone.
 */
package com.milavia.fragment;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/*****
 *  用户使用记录返回
 */
class UseRecordResponseHandler extends JsonResponseHandler {
    final HBMassageFragment fragment;
    /**
     * The records from the upload this reply belongs to; they are changed in place.
     */
    final List<UseRecord> sent;

    UseRecordResponseHandler(HBMassageFragment fragment, List<UseRecord> sent) {
        this.fragment = fragment;
        this.sent = sent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String result = new String(response);
        UserMsg bean = new Gson().fromJson(result, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (bean.getRetCode() == 1) {
            for (UseRecord record : sent) {
                record.setFlag(1);
                record.save();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        if (errorResponse != null) {
            String result = new String(errorResponse);
            if ("1".equals(result)) {
                fragment.uploadUseRecords();
            } else if ("-100".equals(result)) {
            }
        }
    }
}
