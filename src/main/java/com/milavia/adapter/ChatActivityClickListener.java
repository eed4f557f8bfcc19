/*
 * Click handler that sends a fixed text, captured when the listener is built, through the
 * adapter's hosting ChatActivity; the adapter's context must be a ChatActivity or the cast fails.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.activity.ChatActivity;

class ChatActivityClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final String title;

    ChatActivityClickListener (MessageAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public void onClick(View arg0) {
        ((ChatActivity) adapter.context).sendText2(title);
    }
}
