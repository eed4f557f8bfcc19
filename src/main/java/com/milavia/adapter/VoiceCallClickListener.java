/*
 * Click handler for a call message row that asks the owning MessageAdapter's call listener to
 * start a call, choosing the kind from the message's "is_voice_call" attribute. Nothing happens
 * when no listener is set.
 */
package com.milavia.adapter;

import android.view.View;

import com.hyphenate.chat.EMMessage;

class VoiceCallClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final EMMessage message;

    VoiceCallClickListener(MessageAdapter adapter, EMMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callListener != null) {
            // An absent attribute defaults to false and reports 1, the same as an explicit false;
            // only a true value reports 0.
            if (message.getBooleanAttribute("is_voice_call", false))
                adapter.callListener.onClick(0);
            else
                adapter.callListener.onClick(1);
        }
    }

}
