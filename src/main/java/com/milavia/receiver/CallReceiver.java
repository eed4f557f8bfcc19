/*
 * Turns an incoming call broadcast into the call screen and logs it. It opens the video screen
 * only when type is exactly "video", and the voice screen for any other value or none.
 */
package com.milavia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milavia.activity.VideoCallActivity;
import com.milavia.activity.VoiceCallActivity;
import com.milavia.utils.FileLogger;

/**
 * Incoming call (IM broadcast with "from" and "type" = "video"/"voice"): opens the call screen
 * as the callee.
 */
public class CallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String from = intent.getStringExtra("from");
		String type = intent.getStringExtra("type");
		FileLogger.logInfo("CallReceiver", "incoming " + type + " call from " + from);
		Intent call = new Intent(context, "video".equals(type) ? VideoCallActivity.class : VoiceCallActivity.class);
		call.putExtra("toChatUsername", from);
		call.putExtra("isComingCall", true);
		// A receiver's context is not an activity, so starting a screen from it needs a new task.
		call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(call);
	}
}
