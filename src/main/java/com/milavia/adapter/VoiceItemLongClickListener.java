/*
 * Long-click handler for voice messages. It starts ChatContextMenu for result with request code
 * 10003, passing the row position and the ordinal of EMMessage.Type.VOICE, and returns true so the
 * event is consumed.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ChatContextMenu;
import com.hyphenate.chat.EMMessage;

class VoiceItemLongClickListener implements View.OnLongClickListener {
	final MessageAdapter adapter;
	final int position;

	VoiceItemLongClickListener(MessageAdapter messageAdapter, int pos) {
		adapter = messageAdapter;
		position = pos;
	}

	@Override
	public boolean onLongClick(View v) {
		adapter.activity.startActivityForResult((new Intent(adapter.activity, ChatContextMenu.class)).putExtra("position", position).putExtra("type",
				EMMessage.Type.VOICE.ordinal()), 10003);
		return true;
	}
}
