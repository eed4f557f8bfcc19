/*
 * Timer task that, on each tick, posts a VideoProgressUiUpdater to the adapter's activity. Timer
 * runs tasks off the UI thread, so the view updates have to be handed over this way.
 */
package com.milavia.adapter;

import com.hyphenate.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

class VideoProgressTask extends TimerTask {
	final MessageAdapter adapter;
	final MessageAdapter.ViewHolder holder;
	final EMMessage message;
	final Timer timer;

	VideoProgressTask(MessageAdapter messageAdapter, MessageAdapter.ViewHolder viewHolder, EMMessage msg, Timer t) {
		adapter = messageAdapter;
		holder = viewHolder;
		message = msg;
		timer = t;
	}

	@Override
	public void run() {
		adapter.activity.runOnUiThread(new VideoProgressUiUpdater(this));
	}
}
