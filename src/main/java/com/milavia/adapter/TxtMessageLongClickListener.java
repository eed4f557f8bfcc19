/*
 * Long-press handler on a text message that opens ChatContextMenu for a result, passing the
 * message's list position and the TXT type ordinal.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ChatContextMenu;
import com.hyphenate.chat.EMMessage;

class TxtMessageLongClickListener implements View.OnLongClickListener {

    final MessageAdapter adapter;
    final int position;

    TxtMessageLongClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View arg0) {
        adapter.activity.startActivityForResult((new Intent(adapter.activity, ChatContextMenu.class)).putExtra("position", this.position).putExtra("type", EMMessage.Type.TXT.ordinal()), 10003);
        // Returning true consumes the long press, so no further long-press handling runs for the
        // view.
        return true;
    }
}
