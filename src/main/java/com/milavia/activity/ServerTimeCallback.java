/*
 * Receives the server time and starts the keep-alive clock. With retCode 1, data becomes both the
 * current serverTime and its base, then one keep-alive is sent and the ticking timer is started.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ServerTimeCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	ServerTimeCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String resp = new String(response);
        FileLogger.logError("", "arlo....获取系统时间返回="+resp);
        try {
			JSONObject json = new JSONObject(resp);
			int code = json.getInt("retCode");
			String message = json.getString("retMessage");
			if ( code == 1) {
				activity.serverTime = json.getInt("data");
				// Setting the base equal to the time makes elapsed ticks start at 0, and
				// TimerTickTask spaces keep-alives by that count.
				activity.serverTimeBase = activity.serverTime;
				activity.keepAlive();
				activity.startTimer();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		
	}

}
