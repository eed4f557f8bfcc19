/*
 * HTTP callback for the settings screen that only logs the response body as a string on success;
 * failures are ignored, and the activity reference is never read.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class LogResponseHandler extends JsonResponseHandler {
    final MySettingActivity activity;

    LogResponseHandler(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        FileLogger.logError("", "dev....str=" + str);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
