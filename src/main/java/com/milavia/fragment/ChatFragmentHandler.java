/*
 * Forwards every message posted to this Handler, whatever its what code, to the chat fragment's
 * fetchNotice, which runs on the thread of the looper the Handler was created on.
 */
package com.milavia.fragment;

import android.os.Handler;
import android.os.Message;

class ChatFragmentHandler extends Handler {

    final HBChatFragment chatFragment;

    ChatFragmentHandler(HBChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        chatFragment.fetchNotice();
    }
}
