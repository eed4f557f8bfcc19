/*
 * Click handler that calls RedPacketUtils.openRedPacket with the adapter's activity, the value 1,
 * the stored message, the adapter's username and the adapter itself.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.utils.RedPacketUtils;
import com.hyphenate.chat.EMMessage;

class MessageResendListener implements View.OnClickListener {
	final MessageAdapter adapter;
	final EMMessage message;

	MessageResendListener(MessageAdapter messageAdapter, EMMessage msg) {
		adapter = messageAdapter;
		message = msg;
	}

	@Override
	public void onClick(View v) {
		RedPacketUtils.openRedPacket(adapter.activity, 1, message, adapter.username, null, adapter);
	}
}
