/*
 * Finishes an upload of the UseRecord list it was built with for remotely sent modes: the
 * Gson-parsed reply and its message are logged, and retCode 1 marks each of those records with
 * flag 1 and saves it. On failure the body is logged, and a body of exactly "1" calls
 * uploadUseRecords again.
 */
package com.milavia.activity;

import android.util.Log;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

import java.util.List;

class RemoteModeUploadHandler extends JsonResponseHandler {
    final ChatActivity activity;
    final List<UseRecord> sent;
    RemoteModeUploadHandler(ChatActivity act, List<UseRecord> sent) {
        activity = act;
        this.sent = sent;
    }
    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        UserMsg userInfo = new Gson().fromJson(strResult, UserMsg.class);
        Log.e("远程发送模式使用记录上传成功","==============="+userInfo.getRetCode()+"=="+userInfo.getRetMessage());
        // Only the records of this upload are flagged, and only when the server took them.
        if (userInfo.getRetCode() == 1) {
            for (UseRecord useRecord : sent) {
                useRecord.setFlag(1);
                useRecord.save();
            }
        }
    }
    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.e("远程发送模式使用记录上传失败","==============="+(responseBody != null ? new String(responseBody) : null));
        if (responseBody != null) {
            String strResult = new String(responseBody);
            // The retry goes through uploadUseRecords, the same method UseRecordUploadHandler
            // retries with; a null or any other body does nothing.
            if ("1".equals(strResult)) {
                activity.uploadUseRecords();
            } else if ("-100".equals(strResult)) {
            }
        }
    }
}
