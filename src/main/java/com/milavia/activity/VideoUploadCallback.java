/*
 * Handles the reply to a playback report from the movie player. Success parses the body with Gson
 * and logs its retCode and message. A failure whose raw body is the text "1" calls reportPlayback
 * again.
 */
package com.milavia.activity;

import android.util.Log;

import com.milavia.beans.UserMsg;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class VideoUploadCallback extends JsonResponseHandler {

	final PlayMovieActivity activity;

	VideoUploadCallback(PlayMovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

		if (responseBody != null) {
			String resultCode = new String(responseBody);

			// Logged before the check, so every failure that has a body leaves a log entry.
			Log.e("视频播放数据上传失败", "==============" + resultCode);
			if ("1".equals(resultCode)) {
				activity.reportPlayback();// 调用上报播放记录的方法流程
			}

		}

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

		String str = new String(responseBody);
		Gson gson = new Gson();
		UserMsg share = gson.fromJson(str, UserMsg.class);

		Log.e("视频播放数据上传成功", "==============" + share.getRetCode() + share.getRetMessage());

		if (share.getRetCode() == 1){

		}
	}

}
