/*
 * Chat SDK listener that feeds incoming traffic into ChatActivity. Plain messages become a
 * notification while the app is in the background with notifications on; otherwise they are marked
 * read and refresh the chat when they come from the current peer. Command messages from the peer
 * are parsed into activity and application fields, and a pending mode path then opens the
 * accept/reject dialog, plays via ReceiveModeRunnable, or is only logged, depending on callPlayed
 * and deviceReady, which AcceptCommandListener and RejectCommandListener set. Read and delivery
 * receipts both call refreshMessagesAgain.
 */
package com.milavia.activity;

import com.milavia.bean.HXNotifier;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.utils.FileLogger;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EasyUtils;

import java.util.List;

class ChatMessageListener implements EMMessageListener {
    final ChatActivity activity;
    ChatMessageListener(ChatActivity act) {
        activity = act;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (!EasyUtils.isAppRunningForeground(activity) && activity.session.isNotificationEnabled()) {
                FileLogger.e("","kaven...在后台");

                HXNotifier.getInstance(activity).sendNotification(activity.friend, message);
                // Leaves the loop after the first background notification, so later messages of
                // the same batch get no notification or read flag here.
                break;
            } else {
                FileLogger.e("","kaven...在前台");
                message.setUnread(false);
                // Group and chat-room messages are keyed by their recipient, one-to-one messages
                // by their sender, and that key is compared with peerId.
                String username = message.getChatType() == EMMessage.ChatType.GroupChat
                        || message.getChatType() == EMMessage.ChatType.ChatRoom ? message
                        .getTo() : message.getFrom();
                if (username.equals(activity.peerId)) {
                    activity.refreshMessages();
                    // 声音和震动提示有新消息
                    HXNotifier.getInstance(activity).viberateAndPlayTone(message);
                } else {
                    // 如果消息不是和当前聊天ID的消息
                    HXNotifier.getInstance(activity).onNewMsg(message);
                }
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            String username = null;

            username = message.getChatType() == EMMessage.ChatType.GroupChat
                    || message.getChatType() == EMMessage.ChatType.ChatRoom ? message
                    .getTo() : message.getFrom();
            if (username.equals(activity.peerId)) {
                FileLogger.d("ChatActivity","kaven....命令消息，按摩指令");
                EMCmdMessageBody cmdBody = (EMCmdMessageBody) message.getBody();
                String action = cmdBody.action();//获取自定义action
                FileLogger.d("ChatActivity","kaven...收到好友发来的指令;" + action);
                // A refresh request reloads the friend info and ends the whole batch, so no other
                // command in it is read.
                if(action.contains("refreshInfo:1")) {
                    activity.runOnUiThread(new RefreshInfoRunnable(this));
                    break;
                }
                // The action is a list of key:value tokens joined by @, and each value is
                // everything after the first colon. mode_name is tested before mode because it
                // also starts with mode. Example: "mode_name:Wave@mode:p1@motor_num:2" sets modeId
                // "Wave", pendingCallPath "p1" and motorCount 2; unknown tokens are ignored.
                String[] args = action.split("@");
                for(int i = 0; i < args.length; i ++) {
                    if(args[i].startsWith("mode_name")) {
                        activity.modeId = args[i].substring(args[i].indexOf(":") + 1);
                    } else if(args[i].startsWith("mode")) {
                        activity.pendingCallPath = args[i].substring(args[i].indexOf(":") + 1);
                    } else if(args[i].startsWith("motor_num")) {
                        // A non-numeric motor_num makes parseInt throw NumberFormatException,
                        // which nothing here catches.
                        activity.motorCount = Integer.parseInt(args[i].substring(args[i].indexOf(":") + 1));
                    } else if (args[i].startsWith("device_name")) {
                        PlayMusicApplication.deviceName = args[i].substring(args[i].indexOf(":") + 1);
                    } else if (args[i].startsWith("nickname")) {
                        PlayMusicApplication.nickname = args[i].substring(args[i].indexOf(":") + 1);
                    } else if (args[i].startsWith("sex")) {
                        PlayMusicApplication.sex = args[i].substring(args[i].indexOf(":") + 1);
                    }
                }
                // pendingCallPath is not cleared here, so a value left by an earlier command also
                // enters this branch. Until a dialog button sets callPlayed, each such command
                // reopens the request dialog.
                if(activity.pendingCallPath != null) {
                    if(!activity.callPlayed) {
                        FileLogger.d("ChatActivity","kaven....弹出同意界面 isShowAgreeDialog=" + activity.callPlayed);
                        activity.runOnUiThread(new SendNicknameRunnable(this));
                    } else if(activity.deviceReady) {
                        FileLogger.d("ChatActivity","kaven......同意了指令，connState=" + activity.bleManager.getConnectionState());
                        activity.runOnUiThread(new ReceiveModeRunnable(this));
                    } else {
                        FileLogger.d("ChatActivity","kaven...好友发来按摩指令，但你拒绝接收");
                    }
                }
            }
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        FileLogger.d("ChatActivity","kaven....发给对方的消息已送达");
        activity.refreshMessagesAgain();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
        activity.refreshMessagesAgain();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {}
}
