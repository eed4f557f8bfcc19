package com.milavia.utils;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.milavia.adapter.MessageAdapter;
import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * Listener for opening a received red packet: it shows and dismisses the given progress dialog and
 * toasts the SDK's result messages. In one-to-one chat (chatType 1), it sends a text notice with
 * the opener's display name and amount and uploads statistics through the adapter, except for
 * special packets, which get neither. In other chats, RedPacketUtils sends a command message to
 * the packet's sender, with a GroupPacketOpenedCallback wrapping this listener.
 */
final class RedPacketSendCallback implements com.easemob.redpacketui.utils.RedPacketEntry.OpenPacketListener {
	final int chatType;
	final EMMessage message;
	final FragmentActivity activity;
	final String toUser;
	final MessageAdapter adapter;
	final ProgressDialog progressDialog;
	RedPacketSendCallback(int chatType, EMMessage message,
			FragmentActivity activity, String toUser,
			MessageAdapter adapter, ProgressDialog progressDialog) {
		this.chatType = chatType;
		this.message = message;
		this.activity = activity;
		this.toUser = toUser;
		this.adapter = adapter;
		this.progressDialog = progressDialog;
	}
	@Override
	public void onPacketOpened(String moneySenderId, String moneySender, String moneyNumber) {
		final EMMessage message1;
		String name = null;
		// The opener's display name is the nickname, else the username, else the raw id when no
		// local user info exists.
		String ID = EMClient.getInstance().getCurrentUser();
		EaseUser user = EaseUserUtils.getUserInfo(ID);
		if (user != null) {
			name = TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick();
		} else {
			name = ID;
		}
		if (chatType == 1) { // 单聊
			
			// Special packets (money_type_special equal to "const") send no notice and no
			// statistics.
			if (!RedPacketUtils.isSpecialRedPacket(message)) {
				message1 = EMMessage.createTxtSendMessage(
						String.format(activity.getResources().getString(R.string.msg_someone_take_red_packet), name), toUser);
				message1.setAttribute("is_open_money_msg", true);
				message1.setAttribute("money_receiver", name);
				message1.setAttribute("money_sender", moneySender);
				// The amount is written under two keys, money_transfer_amount and amount.
				message1.setAttribute("money_transfer_amount",moneyNumber);
				message1.setAttribute("amount", moneyNumber);
				// Copies the opened packet's ID onto the notice and into the statistics upload, so
				// both refer to the same packet.
				String redPacketId = message.getStringAttribute("ID","");
				message1.setAttribute("ID",redPacketId);
				EMClient.getInstance().chatManager().sendMessage(message1);
				adapter.uploadRedStatistic(moneySender, name, moneyNumber,redPacketId);
			}
		} else { // 群聊
			// The original message goes along so its recipient, the group, becomes
			// money_from_group_id on the command.
			EMMessage message2 = message;
			RedPacketUtils.sendRefreshGroupMoneyCmd(
					message2, moneySenderId, moneySender, ID, name,
					new GroupPacketOpenedCallback(this));
		}
	}
	@Override
	public void showLoading() {
		progressDialog.show();
	}
	@Override
	public void onDone() {
		progressDialog.dismiss();
	}
	@Override
	public void onResult(String code, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
