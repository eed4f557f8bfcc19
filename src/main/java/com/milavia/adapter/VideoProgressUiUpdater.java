/*
 * Runs on the UI thread for each timer tick and shows the video message's send progress as a
 * percentage beside a progress bar. On SUCCESS both views are hidden. On FAIL both are hidden and
 * the status icon and a toast appear. Either of these outcomes cancels the timer so no further
 * ticks arrive. Other statuses keep the indicator showing.
 */
package com.milavia.adapter;

import android.view.View;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;

class VideoProgressUiUpdater implements Runnable {
	final VideoProgressTask task;

	VideoProgressUiUpdater(VideoProgressTask videoProgressTask) {
		task = videoProgressTask;
	}

	@Override
	public void run() {
		task.holder.progressBar.setVisibility(View.VISIBLE);
		task.holder.content.setVisibility(View.VISIBLE);
		task.holder.content.setText(task.message.progress() + "%");
		if (task.message.status() == EMMessage.Status.SUCCESS) {
			task.holder.progressBar.setVisibility(View.GONE);
			task.holder.content.setVisibility(View.GONE);

			task.timer.cancel();
		} else if (task.message.status() == EMMessage.Status.FAIL) {
			task.holder.progressBar.setVisibility(View.GONE);
			task.holder.content.setVisibility(View.GONE);
			task.holder.statusIcon.setVisibility(View.VISIBLE);
			Toast.makeText(task.adapter.activity,
					task.adapter.activity.getString(R.string.send_fail) + task.adapter.activity.getString(R.string.connect_failuer_toast),
					Toast.LENGTH_SHORT).show();
			task.timer.cancel();
		}
	}
}
