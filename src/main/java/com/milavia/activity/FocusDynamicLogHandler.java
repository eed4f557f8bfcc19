/*
 * Response handler for FocusActivity requests whose reply only matters for logging. A success
 * writes the raw body and a failure writes the HTTP status code through FileLogger, with no change
 * to the activity or its lists.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class FocusDynamicLogHandler extends JsonResponseHandler {
    final FocusActivity activity;
    FocusDynamicLogHandler(FocusActivity activity1) { activity = activity1; }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        FileLogger.logError("", "morgan...myfocus .dynamic.str=" + new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        FileLogger.logError("", "morgan....dynamic.获取失败 statusCode=" + statusCode);
    }
}
