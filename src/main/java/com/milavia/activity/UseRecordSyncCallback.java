package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class UseRecordSyncCallback extends JsonResponseHandler {

	final PlayMovieActivity activity;

	UseRecordSyncCallback(PlayMovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String json = new String(responseBody);

		Gson gson = new Gson();
		UserMsg share = gson.fromJson(json, UserMsg.class);

		// 将要同步的数据表设置为已上传
		UseRecord useRecord = new UseRecord();
		useRecord.setFlag(1);
		useRecord.updateAll();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (responseBody != null) {
			String resultCode = new String(responseBody);
			// A failure body of exactly "1" restarts the upload. "-100" and other bodies take no
			// action.
			if ("1".equals(resultCode)) {
				activity.uploadUseRecords();// 调用上传记录的方法流程
			} else if ("-100".equals(resultCode)) {
			}

		}
	}

}
