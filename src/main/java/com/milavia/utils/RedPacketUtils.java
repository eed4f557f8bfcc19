/*
 * Helpers that connect the chat SDK and the red-packet SDK: they launch the send and open screens,
 * build the red-packet text message and record "packet opened" notices. In group chat, the opener
 * sends a command message to the packet's sender, and that command's status callback saves a local
 * notice for the opener. saveMoneyOpenNotice turns such a command into a local notice when the
 * current user sent the packet. Red-packet data travels in message attributes such as
 * is_money_msg, ID, money_sender and money_receiver, written and read by the same keys.
 */
package com.milavia.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.milavia.adapter.MessageAdapter;
import com.milavia.hackbuteer.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.util.UUID;

/**
 * 说明： 红包帮助类
 */

public class RedPacketUtils {


    /**
     * 发f红包的方法
     * @param activity 上下文
     * @param chatType 会话的类型
     * @param tospeople 接受红包的id
     */
    public static void showRedPacketSend(FragmentActivity activity,
    		final int chatType,
    		final String tospeople,
    		com.easemob.redpacketsdk.ChatSendPacketCallback callback){
        final RedPacketInfo info = new RedPacketInfo();
        // chatType 2 is group chat; any other value is handled as one-to-one.
        if(chatType == 2){ // 群聊
            // The member refresh runs on its own thread and is not awaited; the id and count below
            // come from the locally cached group.
            new Thread(new GroupMemberFetcher(tospeople)).start();
            //提供群组对象
            com.easemob.redpacketsdk.GroupMemberRegistry.getInstance().setGroupMemberProvider(new RedPacketGroupMemberProvider());
            EMGroup group = EMClient.getInstance().groupManager().getGroup(tospeople);
            //设置群组id与群组成员数
            info.groupId = group.getGroupId();
            info.groupMemberCount = group.getMemberCount();
        }else{
          //提供单聊对象
            EaseUser userInfo = EaseUserUtils.getUserInfo(tospeople);
            // Without local user info the receiver gets avatar "none" and no nickname text.
            String nick = "";
            String Avatar = "none";
            if(userInfo!=null){
               // An empty avatar becomes "none", and an empty nickname falls back to the username.
               Avatar = TextUtils.isEmpty(userInfo.getAvatar()) ? "none" : userInfo.getAvatar();
               nick = TextUtils.isEmpty(userInfo.getNick()) ? userInfo.getUsername() : userInfo.getNick();
            }
            //接受单聊用户的id与头像
            info.receiverId = tospeople;
            info.receiverAvatarUrl = Avatar;
            info.receiverNickname = nick;
        }
        // The SDK shows the send screen and reports the created packet through callback.
        com.easemob.redpacketui.utils.RedPacketEntry
                .getInstance().startRedPacket(activity,chatType,info, callback);

    }
    /**
     * 打开红包时调用
     * @param activity 上下文
     * @param chatType 会话的类型
     * @param message 接受新message
     * @param toUserName 发送红包的useName
     * @param messageList 消息的list
     * @param adapter 聊天页面的Adapter
     */
    public static void openRedPacket(final FragmentActivity activity, int chatType, EMMessage message, String toUserName,
									 EaseChatMessageList messageList, final MessageAdapter adapter){
        // 打开红包
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        // Cannot be dismissed by touching outside; RedPacketSendCallback shows and dismisses it
        // around the SDK's work.
        progressDialog.setCanceledOnTouchOutside(false);
        //显示红包dialog
        com.easemob.redpacketui.utils.RedPacketEntry
                .getInstance().openRedPacket(buildRedPacketInfo(chatType, message), activity,new RedPacketSendCallback(chatType, message, activity, toUserName,
						adapter, progressDialog));
    }

    /**
     * 创建红包消息体
     * @param context 上下文
     * @param info 红包info
     * @param toUserId 接受的id
     */
    public static EMMessage createRedPacketMessage(Context context, RedPacketInfo info, String toUserId){
        // The body text is the bracketed red-packet label followed by info.greeting. The same field is
        // also stored as money_greeting.
        EMMessage message = EMMessage.createTxtSendMessage("[" + context.getResources().getString(R.string.easemob_red_packet) + "]" + info.greeting, toUserId);
        message.setAttribute("is_money_msg", true);
        // The sponsor name is the same localized red-packet label used in the body.
        message.setAttribute("money_sponsor_name", context.getResources().getString(R.string.easemob_red_packet));
        message.setAttribute("money_greeting", info.greeting );
        // ID ties later open notices to this packet; buildRedPacketInfo reads it back under the
        // same key.
        message.setAttribute("ID", info.redPacketId);
        // isSpecialRedPacket compares this type with "const".
        message.setAttribute("money_type_special",info.redPacketType);
        message.setAttribute("special_money_receiver_id",info.receiverId);
        return message;
    }
    /**
     * SEND maps to "SEND", and every other direction maps to "RECEIVE".
     */
    private static String directionName(EMMessage mess) {
        return (mess.direct() == EMMessage.Direct.SEND) ? "SEND" : "RECEIVE";
    }
    /**
     * Builds the minimal info the SDK needs to open a packet: its ID from the message, the
     * message's direction and the chat type.
     */
    private static RedPacketInfo buildRedPacketInfo(int chatType, EMMessage message) {
        String redPacketId = message.getStringAttribute("ID", "");
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.packetId = redPacketId;
        redPacketInfo.direction = directionName(message);
        redPacketInfo.chatType = chatType;
        return redPacketInfo;
    }
    /**
     * 保存红包领取提示
     * @param message 透传消息
     */
    public static void saveMoneyOpenNotice(EMMessage message) {

        String moneySender = message.getStringAttribute("money_sender", "");//红包发送者昵称
        String moneyReceiver = message.getStringAttribute("money_receiver", "");//红包接收者昵称
        String moneySenderId = message.getStringAttribute("money_sender_id", "");//红包发送者id
        String moneyRecieverId = message.getStringAttribute("money_receiver_id", "");//红包接收者id
        String mGroupId = message.getStringAttribute("money_from_group_id", "");//群组id

        // Continues only when the current user sent the packet and someone else opened it; for
        // example, with sender A and receiver B, user A continues, while user C, or A opening A's
        // own packet, returns early.
        if(!EMClient.getInstance().getCurrentUser().equals(moneySenderId) || moneyRecieverId.equals(moneySenderId)) {
            return;
        }
        EMMessage message1 = null;
        // The recipient starts as the group id; the check below switches to the command's own
        // recipient when no group id was sent.
        message1 = EMMessage.createTxtSendMessage("content",mGroupId);
        message1.setChatType(EMMessage.ChatType.GroupChat);
        message1.setFrom(message.getFrom());
        if(TextUtils.isEmpty(mGroupId)){
            message1.setTo(message.getTo());
        }else{
            message1.setTo(mGroupId);
        }
        message1.setMsgId(UUID.randomUUID().toString());
        // Dated with the command's time rather than the current clock.
        message1.setMsgTime(message.getMsgTime());
        // Stored as an incoming, already-read message from the command's sender.
        message1.setDirection(EMMessage.Direct.RECEIVE);
        message1.setUnread(false);
        message1.setAttribute("is_open_money_msg", true);
        message1.setAttribute("money_sender", moneySender);
        message1.setAttribute("money_receiver", moneyReceiver);
        message1.setAttribute("money_sender_id", moneySenderId);
        EMClient.getInstance().chatManager().saveMessage(message1);  //是否需要保存到数据库？暂时是保存
    }

    /**
     * 判断是普通红包还是专属红包i
     * @param mMessage
     * @return true 为专属红包
     * false 为普通红包
     */
    public static boolean isSpecialRedPacket(EMMessage mMessage){
        // Only the exact value "const" counts as special; a missing attribute gives false.
        String moneyTypeSpecail = mMessage.getStringAttribute("money_type_special", "");
        return (!TextUtils.isEmpty(moneyTypeSpecail) && moneyTypeSpecail.equals("const"));
    }
    /**
     * Sends the "refresh_group_money_action" command carrying both parties' names and ids and the
     * group id; GroupMoneyMessageCallback saves the local notice once the send succeeds.
     */
    static void sendRefreshGroupMoneyCmd(EMMessage message, String moneySenderId, String moneySender, String moneyReceiverId,
                                         String moneyReceiver, EMCallBack callBack){
        final EMMessage message2 = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // A one-to-one command addressed straight to the packet's sender, not to the group.
        message2.setChatType(EMMessage.ChatType.Chat);
        EMCmdMessageBody cmdMessageBody = new EMCmdMessageBody("refresh_group_money_action");
        message2.addBody(cmdMessageBody);
        message2.setTo(moneySenderId);
        message2.setAttribute("is_open_money_msg", true);
        message2.setAttribute("money_sender", moneySender);
        message2.setAttribute("money_receiver", moneyReceiver);
        message2.setAttribute("money_sender_id", moneySenderId);
        message2.setAttribute("money_receiver_id", moneyReceiverId);
        // message.getTo() is the group the opened packet was sent to.
        message2.setAttribute("money_from_group_id", message.getTo());
        // Set before sendMessage so the status callback is in place before any status change
        // arrives.
        message2.setMessageStatusCallback(new GroupMoneyMessageCallback(message, message2, moneySender, moneyReceiver, moneySenderId, callBack));
        EMClient.getInstance().chatManager().sendMessage(message2);
    }

}
