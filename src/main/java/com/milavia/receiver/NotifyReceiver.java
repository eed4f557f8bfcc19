package com.milavia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milavia.activity.ChatActivity;

/**
 * A tapped message notification: opens the chat with the friend it carries ("bean").
 */
public class NotifyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent chat = new Intent(context, ChatActivity.class);
		// Passed through unchanged; a missing extra gives the chat screen null.
		chat.putExtra("bean", intent.getSerializableExtra("bean"));
		// Required because a receiver's context is not an activity.
		chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chat);
	}
}
