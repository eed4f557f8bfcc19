/*
 * Updates one row per timer tick while a message uploads. It shows the progress bar and a visible
 * percentage text, so progress 80 reads "80%". On SUCCESS or FAIL it hides both with INVISIBLE,
 * which keeps their layout space, and cancels the timer. FAIL also shows the status icon and a
 * toast. Any other status keeps the timer ticking.
 */
package com.milavia.adapter;

import android.view.View;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;

class UploadProgressUpdateRunnable implements Runnable {
    final UploadProgressTask task;

    UploadProgressUpdateRunnable(UploadProgressTask uploadProgressTask) {
        this.task = uploadProgressTask;
    }

    @Override
    public void run() {
        this.task.holder.progressBar.setVisibility(View.VISIBLE);
        this.task.holder.content.setVisibility(View.VISIBLE);
        this.task.holder.content.setText(this.task.message.progress() + "%");
        if (this.task.message.status() == EMMessage.Status.SUCCESS) {
            this.task.holder.progressBar.setVisibility(View.INVISIBLE);
            this.task.holder.content.setVisibility(View.INVISIBLE);
            // Cancelling here means later ticks do not run, so the success branch runs at most
            // once.
            this.task.timer.cancel();
        } else if (this.task.message.status() == EMMessage.Status.FAIL) {
            this.task.holder.progressBar.setVisibility(View.INVISIBLE);
            this.task.holder.content.setVisibility(View.INVISIBLE);
            this.task.holder.statusIcon.setVisibility(View.VISIBLE);
            Toast.makeText(this.task.adapter.activity, this.task.adapter.activity.getString(R.string.send_fail) + this.task.adapter.activity.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
            // Cancelling here means later ticks do not run, so the toast shows at most once per
            // timer.
            this.task.timer.cancel();
        }
    }
}
