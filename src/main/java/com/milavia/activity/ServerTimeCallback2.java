/*
 * Starts billing of the video call from the server's clock. A retCode of 1 takes data as the
 * current call time, uploads a first record and starts the timer. Any other code, bad JSON or a
 * network failure ends the call.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ServerTimeCallback2 extends JsonResponseHandler {
	final VideoCallActivity activity;

	ServerTimeCallback2(VideoCallActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onSuccess(int statusCode, Header headers[],
			byte response[]) {
		String str = new String(response);
		FileLogger.logError("", "milo....获取系统时间返回=" + str);


			JSONObject jsonobject;
			try {
				jsonobject = new JSONObject(str);
				int i = jsonobject.getInt("retCode");
				jsonobject.getString("retMessage");
				if (i == 1) {
					activity.callTime = jsonobject.getInt("data");

					// Setting callStartSeconds to the same value makes the elapsed time, callTime
					// minus callStartSeconds, start at 0.
					activity.callStartSeconds = activity.callTime;
					activity.uploadFacetimeRecord(false, 0);
					activity.startTimer();
				} else {
					activity.endCall(true);
				}

			} catch (JSONException jsonexception) {
				jsonexception.printStackTrace();
				FileLogger.logError("", "milo....err="
						+ jsonexception.getMessage());
			activity.endCall(true);
			}

		
	}

	@Override
	public void onFailure(int statusCode, Header headers[],
			byte responseBody[], Throwable throwable) {
		activity.endCall(true);
		Toast.makeText(activity, activity.getString(R.string.network_anomalies), Toast.LENGTH_LONG).show();
	}
}
