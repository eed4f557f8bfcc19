/*
 * Accepts the open friend request from the current chat peer on a background thread. It then
 * appends and sends a greeting text to that peer, and reports back to the chat screen's handler.
 * It posts what=1 with the peer id on success and what=2 on failure, and ChatHandler turns these
 * into database and UI updates. The greeting is only built after acceptInvitation returns, so a
 * failed accept sends no message.
 */
package com.milavia.activity;

import android.os.Message;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

class AddFriendAgreeThread extends Thread {
    final ChatActivity activity;
    AddFriendAgreeThread(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            //同意好友请求
            EMClient.getInstance().contactManager().acceptInvitation(activity.friend.getFid());
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(activity.friend.getFid(), EMConversation.EMConversationType.Chat);
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            //添加消息内容
            message.addBody(new EMTextMessageBody(activity.getResources().getString(R.string.we_has_friend)));
            //发给谁
            message.setTo(activity.friend.getFid());
            // The message goes into the local conversation before sending, so it appears in the
            // chat history even while delivery is still pending.
            conversation.appendMessage(message);
            EMClient.getInstance().chatManager().sendMessage(message);

            // obj carries the friend id so the handler can update the matching FriendApplyBean row
            // without touching the activity's state again.
            Message msg = activity.handler.obtainMessage();
            msg.what = 1;
            msg.obj = activity.friend.getFid();
            activity.handler.sendMessage(msg);
        } catch (HyphenateException e) {
            e.printStackTrace();
            // Any SDK failure in accept or send ends here as code 2, so the handler cannot tell
            // which step failed.
            activity.handler.sendEmptyMessage(2);
        }
    }
}
