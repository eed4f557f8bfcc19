/*
 * Parses the user-info reply into a UserInfo with Gson and tests its retCode for 1; nothing from
 * the reply is stored, and failures are ignored.
 */
package com.milavia.activity;

import com.milavia.bean.UserInfo;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class UserInfoCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	UserInfoCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
    	// Bytes are decoded with the platform default charset before parsing.
    	String resp = new String(response);
    	    	Gson gson = new Gson();
    	UserInfo userInfo = gson.fromJson(resp, UserInfo.class);
    	if (userInfo.getRetCode() == 1) {
    	}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		
	}

}
