/*
 * Status callback for the command message that reports an opened group red packet. When the send
 * succeeds, it stores a local, already-read text message in the group conversation recording who
 * opened whose packet, then calls the wrapped callback. The stored record takes its sender and
 * group from the original packet message and its time from the command message.
 */
package com.milavia.utils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.UUID;

final class GroupMoneyMessageCallback implements EMCallBack {
	final EMMessage originalMessage;
	final EMMessage notificationMessage;
	final String senderName;
	final String receiverName;
	final String senderId;
	final EMCallBack delegate;
	GroupMoneyMessageCallback(EMMessage originalMessage,
			EMMessage notificationMessage, String moneySender,
			String moneyReceiver, String moneySenderId, EMCallBack callback) {
		this.originalMessage = originalMessage;
		this.notificationMessage = notificationMessage;
		this.senderName = moneySender;
		this.receiverName = moneyReceiver;
		this.senderId = moneySenderId;
		this.delegate = callback;
	}
	@Override
	public void onSuccess() {
		EMMessage message3 = EMMessage.createTxtSendMessage("content",originalMessage.getTo());
		message3.setChatType(EMMessage.ChatType.GroupChat);
		message3.setFrom(originalMessage.getFrom());
		message3.setTo(originalMessage.getTo());
		// A fresh random id keeps the saved record distinct from both the command message and the
		// original packet message.
		message3.setMsgId(UUID.randomUUID().toString());
		// Dated with the command message's time rather than the current clock.
		message3.setMsgTime(notificationMessage.getMsgTime());
		message3.setUnread(false);
		message3.setDirection(EMMessage.Direct.SEND);
		message3.setAttribute("is_open_money_msg", true);
		message3.setAttribute("money_sender", senderName);
		message3.setAttribute("money_receiver", receiverName);
		message3.setAttribute("money_sender_id", senderId);
		EMClient.getInstance().chatManager().saveMessage(message3);

		// Called only after saveMessage, so the wrapped callback runs once the record is already
		// stored.
		delegate.onSuccess();
	}
	@Override
	public void onError(int arg0, String arg1) {

	}
	@Override
	public void onProgress(int arg0, String arg1) {

	}
}
