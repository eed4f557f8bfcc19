/*
 * On each Timer tick, posts an UploadProgressUpdateRunnable to the activity's UI thread, since the
 * Timer's own thread may not touch views. It keeps the Timer so the update can cancel it when the
 * message reaches SUCCESS or FAIL.
 */
package com.milavia.adapter;

import com.hyphenate.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

class UploadProgressTask extends TimerTask {
    final MessageAdapter adapter;
    final MessageAdapter.ViewHolder holder;
    final EMMessage message;
    final Timer timer;

    UploadProgressTask(MessageAdapter messageAdapter, MessageAdapter.ViewHolder viewHolder, EMMessage message, Timer timer) {
        this.adapter = messageAdapter;
        this.holder = viewHolder;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.adapter.activity.runOnUiThread(new UploadProgressUpdateRunnable(this));
    }
}
