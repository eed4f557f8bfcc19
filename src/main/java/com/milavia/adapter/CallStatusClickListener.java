/*
 * Click handler for a chat message row that asks the owning MessageAdapter's call listener to
 * start a call. The kind of call is chosen from the message's "is_voice_call" attribute. Nothing
 * happens when the adapter has no call listener.
 */
package com.milavia.adapter;

import android.view.View;

import com.hyphenate.chat.EMMessage;

class CallStatusClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final EMMessage message;

    CallStatusClickListener(MessageAdapter adapter, EMMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callListener != null) {
            // A missing attribute reads as false, so such messages fall to the else branch and
            // report 1, the same as a message marked as not a voice call; only a true value
            // reports 0.
            if (message.getBooleanAttribute("is_voice_call", false))
                adapter.callListener.onClick(0);
            else
                adapter.callListener.onClick(1);
        }
    }

}
