/*
 * Response callback for a like request from the personal home page. It never reads or changes the
 * page, and it ignores failures.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

/**
 * 点赞结果只记日志，页面已先行修改本地状态。
 */
class TimelineLikeResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	TimelineLikeResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The whole body is logged whatever its retCode, and it is not parsed.
		FileLogger.logError("", "jdoe...点赞返回：" + new String(responseBody));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
