/*
 * Long-press handler on a voice message that opens ChatContextMenu for a result, with request code
 * 10003, passing the row position and the VOICE type ordinal as extras.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ChatContextMenu;
import com.hyphenate.chat.EMMessage;

class VoiceMessageLongClickListener implements View.OnLongClickListener {

    final MessageAdapter adapter;
    final int position;

    VoiceMessageLongClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View arg0) {
        adapter.activity.startActivityForResult(
                (new Intent(adapter.activity, ChatContextMenu.class)).putExtra("position",
                        this.position).putExtra("type", EMMessage.Type.VOICE.ordinal()), 10003);
        // Returning true marks the long press as handled, so no other long-press behavior of the
        // view follows.
        return true;
    }
}
