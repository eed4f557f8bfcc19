/*
 * Updates one row per timer tick while a message is sent. It shows the progress bar and writes the
 * progress as a percentage, so 45 becomes "45%", into content while keeping content GONE. On
 * SUCCESS it hides both and cancels the timer. On FAIL it also shows the status icon and a toast.
 * Any other status leaves the timer running, so the next tick repeats this.
 */
package com.milavia.adapter;

import android.view.View;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;

class SendProgressUpdateRunnable implements Runnable {
    final SendProgressTask task;

    SendProgressUpdateRunnable(SendProgressTask sendProgressTask) {
        this.task = sendProgressTask;
    }

    @Override
    public void run() {
        this.task.holder.progressBar.setVisibility(View.VISIBLE);
        this.task.holder.content.setVisibility(View.GONE);
        // The percentage is written even though content is GONE from the line above.
        this.task.holder.content.setText(this.task.message.progress() + "%");
        if (this.task.message.status() == EMMessage.Status.SUCCESS) {
            this.task.holder.progressBar.setVisibility(View.GONE);
            this.task.holder.content.setVisibility(View.GONE);
            // Cancelling stops later ticks, so the success or failure handling runs at most once
            // per timer.
            this.task.timer.cancel();
        } else if (this.task.message.status() == EMMessage.Status.FAIL) {
            this.task.holder.progressBar.setVisibility(View.GONE);
            this.task.holder.content.setVisibility(View.GONE);
            this.task.holder.statusIcon.setVisibility(View.VISIBLE);
            // The toast text is the send-fail string followed directly by the connection-failure
            // string.
            Toast.makeText(this.task.adapter.activity, this.task.adapter.activity.getString(R.string.send_fail) + this.task.adapter.activity.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
            this.task.timer.cancel();
        }
    }
}
