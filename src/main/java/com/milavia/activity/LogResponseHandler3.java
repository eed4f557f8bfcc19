/*
 * Response handler for the voice call that only logs the body of a successful reply at error
 * level. Failures are ignored, and the activity reference goes unused.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class LogResponseHandler3 extends JsonResponseHandler {
	final VoiceCallActivity activity;

	LogResponseHandler3(VoiceCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header aheader[], byte abyte0[]) {
		FileLogger.logError("", "milo.....str=" + new String(abyte0));
	}

	@Override
	public void onFailure(int statusCode, Header aheader[], byte[] errorResponse,
			Throwable throwable) {

	}
}
