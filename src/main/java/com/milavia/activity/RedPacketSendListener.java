/*
 * Called back by the red packet library once the send form's payment succeeds; it builds a red
 * packet chat message for the activity's current peer, hands it to the chat client, then refreshes
 * the activity's message list.
 */
package com.milavia.activity;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.ChatSendPacketCallback;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.milavia.utils.RedPacketUtils;

/**
 * Sends the red packet that the send form has paid for to the chat's peer, as a chat message.
 */
class RedPacketSendListener implements ChatSendPacketCallback {

    final ChatActivity activity;

    RedPacketSendListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendPacketSuccess(RedPacketInfo info) {
        // peerId is read when the callback runs, so the packet goes to whoever the activity is
        // chatting with at that moment.
        EMMessage message = RedPacketUtils.createRedPacketMessage(activity, info, activity.peerId);
        EMClient.getInstance().chatManager().sendMessage(message);
        activity.messageAdapter.refreshSelectLast();
    }
}
