/*
 * Response handler for a user message request in a video call: a successful body is decoded with
 * the default charset and logged, and a failure is ignored.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class UserMessageCallback extends JsonResponseHandler {
    final VideoCallActivity activity;

    UserMessageCallback(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] body) {
        String content = new String(body);
        FileLogger.logError("", "jorin.....str=" + content);
    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
    }
}
