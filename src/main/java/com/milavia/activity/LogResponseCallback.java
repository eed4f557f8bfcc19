/*
 * Writes the raw body of a successful response to the log at error level and ignores failures,
 * leaving the page untouched.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class LogResponseCallback extends JsonResponseHandler {

	final PersonalHomePage page;

	LogResponseCallback(PersonalHomePage page) {
		this.page = page;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String str = new String(responseBody);
		FileLogger.logError("", "devon.....str=" + str);
	}
}
