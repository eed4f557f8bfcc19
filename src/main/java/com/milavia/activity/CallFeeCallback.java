/*
 * Handles the reply to a video call fee submission. isFeeUploaded is cleared on both a successful
 * and a failed reply.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CallFeeCallback extends JsonResponseHandler {
	final VideoCallActivity activity;

	CallFeeCallback(VideoCallActivity activity2) {
		activity = activity2;
	}
       @Override
	public void onSuccess(int i, Header aheader[], byte abyte0[]) {
		activity.isFeeUploaded = false;
		String s = new String(abyte0);
		FileLogger.logError("", "milo....提交费用返回=" + s);

		JSONObject jsonobject;
		try {
			jsonobject = new JSONObject(s);
			int j = jsonobject.getInt("retCode");
			jsonobject.getString("retMessage");
			// recordId is tested before data replaces it: a recordId still at -1 on an outgoing
			// call starts the call. Any retCode other than 1 ends the call.
			if (j == 1) {
				if (activity.recordId == -1
						&& !activity.isComingCall) {
					activity.makeCall();
				}
				activity.recordId = jsonobject.getInt("data");
			} else {
				activity.endCall(true);
			}
		
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			FileLogger.logError("", "milo....err=" + jsonexception.getMessage());
			activity.isFeeStopped = true;
		}
	}
      @Override
	public void onFailure(int i, Header aheader[], byte abyte0[],
			Throwable throwable1) {
		activity.isFeeStopped = true;
		activity.isFeeUploaded = false;

	}
}
