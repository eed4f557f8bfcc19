/*
 * Reads the keep-alive interval from the server reply. With retCode 1 it stores data.interval on
 * the main activity; any other code triggers a server-time sync instead.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class IntervalCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	IntervalCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String resp = new String(response);
        try {
			JSONObject json = new JSONObject(resp);
			int code = json.getInt("retCode");
			if (code == 1) {
	        		JSONObject jsonObject = json.getJSONObject("data");
	        		// TimerTickTask sends no keep-alives while the interval is 0, so this value
	        		// turns on the periodic calls.
	        		activity.keepAliveInterval = jsonObject.getInt("interval");
	        } else {
	        		activity.syncServerTime();
	        }
        	}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		
	}

}
