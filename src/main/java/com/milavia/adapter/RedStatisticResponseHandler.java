/*
 * Handles the reply to the red packet statistic upload by writing it to the file log under the
 * MessageAdapter tag.
 */
package com.milavia.adapter;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

/**
 * Logs the result of the red packet statistic upload; nothing on screen depends on it.
 */
class RedStatisticResponseHandler extends JsonResponseHandler {
	final MessageAdapter adapter;

	RedStatisticResponseHandler(MessageAdapter messageAdapter) {
		adapter = messageAdapter;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The body is decoded with the platform default charset.
		FileLogger.logInfo("MessageAdapter", "robin...uploadRedStatistic()...返回:" + new String(responseBody));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// Only the status code is written; the error's details are not.
		FileLogger.logError("MessageAdapter", "robin...uploadRedStatistic()...失败:" + statusCode);
	}
}
