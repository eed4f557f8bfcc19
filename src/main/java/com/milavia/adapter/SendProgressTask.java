/*
 * On each Timer tick, posts a SendProgressUpdateRunnable to the activity's UI thread, because the
 * Timer fires on its own thread and views may only change on the UI thread. It keeps the Timer so
 * the update can cancel it once the message reaches SUCCESS or FAIL.
 */
package com.milavia.adapter;

import com.hyphenate.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

class SendProgressTask extends TimerTask {
    final MessageAdapter adapter;
    final MessageAdapter.ViewHolder holder;
    final EMMessage message;
    final Timer timer;

    SendProgressTask(MessageAdapter messageAdapter, MessageAdapter.ViewHolder viewHolder, EMMessage message, Timer timer) {
        this.adapter = messageAdapter;
        this.holder = viewHolder;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.adapter.activity.runOnUiThread(new SendProgressUpdateRunnable(this));
    }
}
