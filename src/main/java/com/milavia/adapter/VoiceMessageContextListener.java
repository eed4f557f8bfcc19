/*
 * Long-press handler on a voice message that opens ChatContextMenu for a result, with request code
 * 10003, passing the message's list position and the VOICE type ordinal.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ChatContextMenu;
import com.hyphenate.chat.EMMessage;

class VoiceMessageContextListener implements View.OnLongClickListener {

    final MessageAdapter adapter;
    final int position;

    VoiceMessageContextListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View arg0) {
        adapter.activity.startActivityForResult(
                (new Intent(adapter.activity, ChatContextMenu.class)).putExtra("position",
                        this.position).putExtra("type", EMMessage.Type.VOICE.ordinal()), 10003);
        // Returning true consumes the long press, so the view runs no further long-press handling
        // once the menu is requested.
        return true;
    }

}
