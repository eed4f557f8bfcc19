/*
 * Completes a request whose answer is not used: the body is turned into a string and discarded,
 * and failures are ignored without any message.
 */
package com.milavia.fragment;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;

class IgnoredResponseHandler extends JsonResponseHandler {
	final HBMineNewFragment fragment;
	IgnoredResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String res = new String(response);
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
	}
	
}
