/*
 * Completion handler for the command message that sendRefreshCommand sends. On success it stores,
 * without sending, a read, outgoing group text notice in the original packet's conversation, which
 * ChatRowRedPacketAck shows as an outgoing taken-packet line. It then passes success on. Errors
 * and progress are ignored, so the wrapped callback runs only on success.
 */
package com.easemob.redpacket.sender;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.UUID;

final class SendResultCallback implements EMCallBack {
        final EMCallBack callBack;
        final EMMessage sentMessage;
        final String packetSenderId;
        final String packetSenderName;
        final String username;
        final EMMessage originMessage;

        SendResultCallback(EMMessage originMessage, EMMessage sentMessage, String packetSenderName, String username, String packetSenderId, EMCallBack callBack) {
            this.originMessage = originMessage;
            this.sentMessage = sentMessage;
            this.packetSenderName = packetSenderName;
            this.username = username;
            this.packetSenderId = packetSenderId;
            this.callBack = callBack;
        }

        @Override
        public void onSuccess() {
            EMMessage message = EMMessage.createTxtSendMessage("content", this.originMessage.getTo());
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setFrom(this.originMessage.getFrom());
            message.setTo(this.originMessage.getTo());
            // A random UUID gives the local copy its own message id.
            message.setMsgId(UUID.randomUUID().toString());
            // The command's timestamp places the notice where the command was sent.
            message.setMsgTime(this.sentMessage.getMsgTime());
            message.setUnread(false);
            message.setDirection(EMMessage.Direct.SEND);
            message.setAttribute("is_open_money_msg", true);
            message.setAttribute("money_sender", this.packetSenderName);
            message.setAttribute("money_receiver", this.username);
            message.setAttribute("money_sender_id", this.packetSenderId);
            EMClient.getInstance().chatManager().saveMessage(message);
            this.callBack.onSuccess();
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
