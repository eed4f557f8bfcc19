/*
 * Response handler that writes the raw reply body to the error log on success and ignores
 * failures.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class JsonLogCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	JsonLogCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // The body is decoded with the platform default charset before it is logged.
        String json = new String(response);
        FileLogger.logError("", "arlo.....json="+json);
    }

	@Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
        
    }

}
