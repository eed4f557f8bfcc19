package com.milavia.activity;

import android.util.Log;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Logs the use-record upload result and marks every record with flag 1.
 */
class UploadUseRecordLogHandler extends JsonResponseHandler {
    final CustomListActivity activity;

    UploadUseRecordLogHandler(CustomListActivity parent) {
        activity = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(response, UserMsg.class);
        // The reply is only logged; the flags are set whatever retCode says.
        Log.e("自定义模式使用记录上传成功", "===============" + userMsg.getRetCode() + "==" + userMsg.getRetMessage());
        UseRecord updateRecord = new UseRecord();
        updateRecord.setFlag(1);
        // updateAll with no conditions changes every UseRecord row.
        updateRecord.updateAll();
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
