package com.milavia.activity;

import android.util.Log;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * Logs the use-record upload result and, when the server takes them (retCode 1), marks the
 * records of this upload with flag 1.
 */
class UploadUseRecordLogHandler extends JsonResponseHandler {
    final CustomListActivity activity;
    final List<UseRecord> sent;

    UploadUseRecordLogHandler(CustomListActivity parent, List<UseRecord> sent) {
        activity = parent;
        this.sent = sent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(response, UserMsg.class);
        // The reply is logged; retCode decides below whether the records are flagged.
        Log.e("自定义模式使用记录上传成功", "===============" + userMsg.getRetCode() + "==" + userMsg.getRetMessage());
        // Only the records of this upload are flagged, and only when the server took them.
        if (userMsg.getRetCode() == 1) {
            for (UseRecord record : sent) {
                record.setFlag(1);
                record.save();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        if (r != null) {
            String str = new String(r);
            // A failure body of 1 reloads the use records so they can be sent again.
            if ("1".equals(str)) {
                activity.reloadUseRecords();
            } else if ("-100".equals(str)) {
            }
        }
    }
}
