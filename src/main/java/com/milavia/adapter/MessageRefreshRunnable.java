/*
 * On the UI thread, hides the content text of a video message's row, then asks the adapter to
 * rebind all rows.
 */
package com.milavia.adapter;

import android.view.View;

import com.hyphenate.chat.EMMessage;

class MessageRefreshRunnable implements Runnable {
    final EMMessage message;

    final MessageAdapter adapter;

    final MessageAdapter.ViewHolder holder;

    MessageRefreshRunnable(MessageAdapter messageAdapter, EMMessage message, MessageAdapter.ViewHolder viewHolder) {
        this.adapter = messageAdapter;
        this.message = message;
        this.holder = viewHolder;
    }

    @Override
    public void run() {
        // Only video messages have their content hidden. For other types only the refresh below
        // happens.
        if (this.message.getType() == EMMessage.Type.VIDEO) {
            this.holder.content.setVisibility(View.GONE);
        }

        if (this.message.status() == EMMessage.Status.SUCCESS) {
        } else if (this.message.status() == EMMessage.Status.FAIL) {
        }

        // Every run ends in a full refresh, whatever the status, so this must be posted to the UI
        // thread.
        this.adapter.notifyDataSetChanged();
    }
}
