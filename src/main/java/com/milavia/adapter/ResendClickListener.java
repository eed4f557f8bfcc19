/*
 * Sets a message's status back to CREATE and refreshes the adapter, so its row is bound again with
 * that status.
 */
package com.milavia.adapter;

import android.view.View;

import com.hyphenate.chat.EMMessage;

class ResendClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final EMMessage message;

    ResendClickListener(MessageAdapter messageAdapter, EMMessage message) {
        this.adapter = messageAdapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        this.message.setStatus(EMMessage.Status.CREATE);
        this.adapter.notifyDataSetChanged();
    }
}
