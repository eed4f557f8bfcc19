/*
 * Handles the reply to an audit submission. Success writes the raw body to the log through
 * FileLogger and failure is ignored, so neither outcome changes the page.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

/**
 * 审核结果只记日志，页面已先行修改本地状态。
 */
class AuditResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	AuditResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		FileLogger.logError("", "jdoe...审核返回：" + new String(responseBody));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
