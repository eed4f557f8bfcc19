/*
 * Long-click handler for voice rows. It opens ChatContextMenu for result under request code 10003
 * with the row position and EMMessage.Type.VOICE's ordinal as extras, and returns true so the
 * event is consumed.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ChatContextMenu;
import com.hyphenate.chat.EMMessage;

class VoiceLongClickListener implements View.OnLongClickListener {
	final MessageAdapter adapter;
	final int position;

	VoiceLongClickListener(MessageAdapter messageAdapter, int pos) {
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
