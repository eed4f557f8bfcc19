/*
 * Response handler for FocusActivity requests whose reply only matters for logging. A success
 * writes the raw body through FileLogger and a failure is ignored, leaving the activity unchanged.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class FocusLogResponseHandler extends JsonResponseHandler {
    final FocusActivity activity;
    FocusLogResponseHandler(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        FileLogger.logError("", "morgan.....str=" + new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) { }
}
