/*
 * Listens for chat messages during a video call. Normal messages go to GiftMessageTask on the UI
 * thread. Command messages from the current chat partner are parsed into mode, device and profile
 * fields on VideoCallActivity and PlayMusicApplication. Then, depending on isShowAgreeDialog and
 * isCommandAccepted, it shows the agree dialog, applies the mode through ReceiveModeTask, or only
 * logs the command. Changed, read and delivered events are ignored.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.utils.FileLogger;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class CallMessageListener implements EMMessageListener {
    final VideoCallActivity activity;

    CallMessageListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // The whole batch goes to one task, and its parsing happens there on the UI thread.
        this.activity.runOnUiThread(new GiftMessageTask(this, list));
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            String username = null;
            // For group and chat room messages the conversation is identified by the recipient;
            // for one-to-one chats it is the sender.
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }
            // Commands from anyone other than toChatUsername are skipped.
            if (username.equals(this.activity.toChatUsername)) {
                EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                final String action = cmdMsgBody.action();
                String modes;
                // Version handshake: "checkversion:1" is a query and gets a reply of 2;
                // "checkversion:2" is that reply. Both move on to the next message in the same
                // batch.
                if (action.contains("checkversion:1")) {
                    FileLogger.logError("VideoCallActivity", "dorin.======回复对方自己是最新版本==========aciton=" + action);
                    this.activity.isFirstRun = true;
                    this.activity.sendCheckVersion(2);
                    continue;
                } else if (action.contains("checkversion:2")) {
                    FileLogger.logError("VideoCallActivity", "dorin.======对方是最新版本==========aciton=" + action);
                    this.activity.isFirstRun = true;
                    continue;
                }
                modes = action;
                // the action carries "key:value" pairs separated by '@'
                String[] arr = modes.split("@");
                for (int i = 0; i < arr.length; i++) {
                    // mode_name must be tested before mode, because a segment starting with
                    // mode_name also starts with mode. Each value is the text after the first ':'.
                    // With no ':', indexOf gives -1, so the whole segment is taken. Example:
                    // mode_name:Wave@mode:abc@motor_num:2 sets currentMode to Wave, shakeCommand
                    // to abc and modeCount to 2.
                    if (arr[i].startsWith("mode_name")) {
                        activity.currentMode = (String) arr[i].subSequence(arr[i].indexOf(":") + 1, arr[i].length());
                    } else if (arr[i].startsWith("mode")) {
                        activity.shakeCommand = (String) arr[i].subSequence(arr[i].indexOf(":") + 1, arr[i].length());
                    } else if (arr[i].startsWith("motor_num")) {
                        try {
                            activity.modeCount = Integer.parseInt(arr[i].substring(arr[i].indexOf(":") + 1, arr[i].length()).trim());
                        } catch (NumberFormatException e) {
                            FileLogger.logError("VideoCallActivity", "invalid motor_num in action=" + action);
                        }
                    } else if (arr[i].startsWith("device_name")) {
                        PlayMusicApplication.deviceName = (String) arr[i].subSequence(arr[i].indexOf(":") + 1, arr[i].length());
                    } else if (arr[i].startsWith("nickname")) {
                        PlayMusicApplication.remoteNickname = (String) arr[i].subSequence(arr[i].indexOf(":") + 1, arr[i].length());
                    } else if (arr[i].startsWith("sex")) {
                        PlayMusicApplication.remoteSex = (String) arr[i].subSequence(arr[i].indexOf(":") + 1, arr[i].length());
                    }
                }
                // shakeCommand is an activity field, so it may still hold a value from an earlier
                // command even when this action had no mode segment.
                if (activity.shakeCommand != null) {
                    FileLogger.logInfo("VideoCallActivity", "dorin..onEvent()...isShowAgreeDialog;" + activity.isShowAgreeDialog);
                    if (!activity.isShowAgreeDialog) {
                        FileLogger.logInfo("VideoCallActivity", "dorin....弹出同意界面 isShowAgreeDialog=" + activity.isShowAgreeDialog);
                        activity.runOnUiThread(new ShowAgreeDialogTask(this));
                    } else if (activity.isCommandAccepted) {
                        activity.runOnUiThread(new ReceiveModeTask(this));
                    } else {
                        FileLogger.logInfo("VideoCallActivity", "dorin...好友发来按摩指令，但你拒绝接收");
                    }
                }
            }
        }
    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }
}
