/*
 * Receives the reply to a follow request from PersonalHomePage. Success only logs the body and
 * failure does nothing, so the reply never changes the page.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

/**
 * 关注结果只记日志，页面已先行修改本地状态。
 */
class FollowResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	FollowResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		FileLogger.logError("", "jdoe...关注返回：" + new String(responseBody));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
