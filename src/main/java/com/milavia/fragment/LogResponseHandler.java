/*
 * Writes the body of a successful response to FileLogger and takes no other action. Failures are
 * dropped without logging or user feedback.
 */
package com.milavia.fragment;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class LogResponseHandler extends JsonResponseHandler {
	final HBMineNewFragment fragment;
	LogResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String str = new String(response);
		FileLogger.logError("", "nilo.....str=" + str);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
	}
}
