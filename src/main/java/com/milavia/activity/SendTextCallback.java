/*
 * Response handler for the send-text status request that only logs the server's raw reply.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class SendTextCallback extends JsonResponseHandler{
    final ChatActivity activity;
    SendTextCallback(ChatActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        String str = new String(binaryData);
        FileLogger.logError("", "morgan.....str=" + str);
    }

    /**
     * Failures are dropped without logging or a retry, so the message itself is unaffected.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

    }
}
