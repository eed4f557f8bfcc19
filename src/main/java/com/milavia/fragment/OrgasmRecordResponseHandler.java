/*
 * Handles the server reply to an orgasm record upload. sent holds the records of that upload, and
 * when the reply's retCode is 1 each record gets flag 1 and is saved. A failure whose body is
 * exactly "1" starts the upload again through the fragment's uploadOrgasmRecords. Every other
 * failure, including a null body, is left alone.
 */
package com.milavia.fragment;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/******
 *  一键高潮记录上传返回
 */
class OrgasmRecordResponseHandler extends JsonResponseHandler {
    final HBMassageFragment fragment;
    /**
     * The list given at upload time; its records are changed in place and saved.
     */
    final List<OrgasmRecord> sent;

    OrgasmRecordResponseHandler(HBMassageFragment fragment, List<OrgasmRecord> sent) {
        this.fragment = fragment;
        this.sent = sent;
    }

    @Override

    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String result = new String(response);
        UserMsg bean = new Gson().fromJson(result, UserMsg.class);
        // Only the records of this upload are flagged, and only when the server took them.
        if (bean.getRetCode() == 1) {
            for (OrgasmRecord record : sent) {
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
                fragment.uploadOrgasmRecords();
            } else if ("-100".equals(result)) {
            }
        }

    }
}
