package com.milavia.fragment;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 使用记录上传返回
 */
class UseRecordResponseHandlerAlt extends JsonResponseHandler {
    final HBMassageFragment fragment;

    UseRecordResponseHandlerAlt(HBMassageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String result = new String(response);
        UserMsg bean = new Gson().fromJson(result, UserMsg.class);
        UseRecord record = new UseRecord();
        record.setFlag(1);
        record.updateAll();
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
