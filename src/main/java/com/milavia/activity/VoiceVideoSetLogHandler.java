/*
 * Logs the body of a successful request made from VoiceVideoSetActivity and ignores failures;
 * neither callback uses the held activity reference.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class VoiceVideoSetLogHandler extends JsonResponseHandler {
    
    final VoiceVideoSetActivity activity;
    
    VoiceVideoSetLogHandler(VoiceVideoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decodes the bytes with the platform default charset before logging.
        FileLogger.logError("", "lorin....str="+new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

}
