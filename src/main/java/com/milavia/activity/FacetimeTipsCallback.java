/*
 * Loads the call tips for the video call screen. On retCode 1 it stores data.interval on the
 * activity and shows data.tips in the prompt text.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FacetimeTipsCallback extends JsonResponseHandler {
	
	final VideoCallActivity activity;

	FacetimeTipsCallback(VideoCallActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onSuccess(int statusCode, Header headers[], byte responseBody[]) {
		String str = new String(responseBody);
		
		try {
			JSONObject jsonobject = new JSONObject(str);
			if (jsonobject.getInt("retCode") == 1) {
				JSONObject jsonobject1 = jsonobject.getJSONObject("data");
				String s1 = jsonobject1.getString("tips");
				// The tips are read before the interval, so a missing interval leaves both the
				// stored interval and the text unchanged. JSON errors are only printed, and
				// network failures are ignored.
				activity.interval = jsonobject1.getInt("interval");
				activity.callPromptText.setText(s1);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}

	@Override
	public void onFailure(int i, Header aheader[], byte abyte0[],
			Throwable throwable1) {
	
	}
}
