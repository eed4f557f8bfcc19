/*
 * Marks a sent batch of use records as uploaded when the server answers with retCode 1, saving
 * each one with flag 1. On failure, a body of exactly "1" starts uploadUseRecords again; any other
 * body, or a null one, ends there.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

import java.util.List;

class UseRecordUploadCallback extends JsonResponseHandler {

	final PlayMovieActivity activity;
	final List<UseRecord> sent;

	UseRecordUploadCallback(PlayMovieActivity activity, List<UseRecord> sent) {
		this.activity = activity;
		this.sent = sent;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String json = new String(responseBody);

		Gson gson = new Gson();
		UserMsg share = gson.fromJson(json, UserMsg.class);

		// 只把本次上传的记录设置为已上传，且只在服务器接受时（retCode 为 1）
		if (share.getRetCode() == 1) {
			for (UseRecord useRecord : sent) {
				useRecord.setFlag(1);
				useRecord.save();
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (responseBody != null) {
			// The body is compared as raw text; for example, "1" matches but " 1" or a JSON object
			// does not.
			String resultCode = new String(responseBody);
			if ("1".equals(resultCode)) {
				activity.uploadUseRecords();// 调用上传记录的方法流程
			} else if ("-100".equals(resultCode)) {
			}

		}
	}

}
