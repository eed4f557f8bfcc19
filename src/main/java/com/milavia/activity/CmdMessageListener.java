/*
 * Hyphenate message listener for the voice call screen. Normal messages are passed to
 * GiftMessageTask2 on the UI thread, while command messages from the current chat partner are
 * parsed here. A "checkversion:1" or "checkversion:2" action settles the version check. Any other
 * action is read as "@"-separated "key:value" parts that set the mode, interval and peer profile
 * fields. With a shake mode known, the link dialog opens through OtherSexTask while
 * isShowAgreeDialog is false. Otherwise ReceiveModeTask2 runs, but only when commandAccepted is
 * set.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.utils.FileLogger;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class CmdMessageListener implements EMMessageListener {

    final VoiceCallActivity activity;

    CmdMessageListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // The list is handed over as is; the gift check and all view updates run on the UI thread.
        activity.runOnUiThread(new GiftMessageTask2(this, messages));
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        String username = null;
        for (EMMessage message : messages) {
            // Group and chat-room messages are matched by their target and others by their sender;
            // only messages matching chatUsername are handled.
            username = message.getChatType() == EMMessage.ChatType.GroupChat
                    || message.getChatType() == EMMessage.ChatType.ChatRoom ? message.getTo() : message.getFrom();
            if (username.equals(activity.chatUsername)) {
                String action = ((EMCmdMessageBody) message.getBody()).action();// 获取自定义action
                FileLogger.logError("VoiceCallActivity", "ryder..check...收到好友发来的指令;" + action);
                // On "checkversion:1" the check is marked done and sendVersionInfo(2) is sent
                // back. On "checkversion:2" the check is only marked done.
                if (action.contains("checkversion:1")) {
                    FileLogger.logError("VoiceCallActivity", "ryder.======回复对方自己是最新版本==========");
                    activity.versionChecked = true;
                    activity.sendVersionInfo(2);
                    continue;
                } else if (action.contains("checkversion:2")) {
                    FileLogger.logError("VoiceCallActivity", "ryder..check...对方是最新版本;" + action);
                    activity.versionChecked = true;
                    continue;
                }
                // Example: "mode_name:Wave@mode:abc@motor_num:3" sets modeName to Wave, shakeMode
                // to abc and defaultInterval to 3. mode_name is tested before mode because both
                // start with "mode". A part without ":" yields the whole part, and a motor_num
                // value that is not an integer makes parseInt throw.
                String[] strings = action.split("@");
                for (int i = 0; i < strings.length; i++) {
                    if (strings[i].startsWith("mode_name")) {
                        activity.modeName = strings[i].substring(strings[i].indexOf(":") + 1);
                    } else if (strings[i].startsWith("mode")) {
                        activity.shakeMode = strings[i].substring(strings[i].indexOf(":") + 1);
                    } else if (strings[i].startsWith("motor_num")) {
                        activity.defaultInterval = Integer.parseInt(strings[i].substring(strings[i].indexOf(":") + 1));
                    } else if (strings[i].startsWith("device_name")) {
                        PlayMusicApplication.deviceName = strings[i].substring(strings[i].indexOf(":") + 1);
                    } else if (strings[i].startsWith("nickname")) {
                        PlayMusicApplication.nickname = strings[i].substring(strings[i].indexOf(":") + 1);
                    } else if (strings[i].startsWith("sex")) {
                        PlayMusicApplication.sexValue = strings[i].substring(strings[i].indexOf(":") + 1);
                    }
                }
                // shakeMode is a field, so a value from an earlier command still counts here.
                if (activity.shakeMode != null) {
                    //按摩指令
                    if (!activity.isShowAgreeDialog) {
                        FileLogger.logInfo("VoiceCallActivity", "ryder....弹出同意界面 isShowAgreeDialog=" + activity.isShowAgreeDialog);
                        // The command that opens the dialog is not itself applied; processing
                        // moves on to the next message.
                        activity.runOnUiThread(new OtherSexTask(this));
                        continue;
                    }
                    if (activity.commandAccepted) {
                        activity.runOnUiThread(new ReceiveModeTask2(this));
                    } else {
                        FileLogger.logInfo("VoiceCallActivity", "ryder...好友发来按摩指令，但你拒绝接收");
                    }
                }
            }
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage eMMessage, Object change) {

    }

}
