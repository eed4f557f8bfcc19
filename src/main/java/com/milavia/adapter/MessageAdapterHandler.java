/*
 * Handler that drives the chat list by message code. Code 0 reloads all messages from the
 * adapter's conversation and redraws. Code 1 scrolls to the last message, and code 2 scrolls to
 * the position in arg1. Both kinds of scrolling happen only when the activity is a ChatActivity,
 * and other codes are ignored.
 */
package com.milavia.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.milavia.activity.ChatActivity;

class MessageAdapterHandler extends Handler {
	final MessageAdapter adapter;

	MessageAdapterHandler(MessageAdapter messageAdapter) {
		adapter = messageAdapter;
	}

	private void reloadMessages() {
		if (adapter.conversation != null) {
			adapter.messages = adapter.conversation.getAllMessages();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			this.reloadMessages();
			break;
		case 1:
			if (adapter.activity instanceof ChatActivity) {
				ListView listView = ((ChatActivity) adapter.activity).getMessageList();
				// The size check avoids calling setSelection(-1) on an empty list.
				if (adapter.messages.size() > 0) {
					listView.setSelection(adapter.messages.size() - 1);
				}
			}
			break;
		case 2:
			final int position = msg.arg1;
			if (adapter.activity instanceof ChatActivity) {
				ListView listView = ((ChatActivity) adapter.activity).getMessageList();
				listView.setSelection(position);
			}
			break;
		default:
			break;
		}
	}
}
