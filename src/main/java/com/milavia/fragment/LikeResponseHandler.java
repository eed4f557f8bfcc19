/*
 * Completes the like request sent by DynamicActionListener. The body is read but not used, and the
 * local like change already made stays whatever the server answers.
 */
package com.milavia.fragment;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;

class LikeResponseHandler extends JsonResponseHandler {
	final HBMineNewFragment fragment;
	LikeResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		String str = new String(responseBody);
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
	}
}
