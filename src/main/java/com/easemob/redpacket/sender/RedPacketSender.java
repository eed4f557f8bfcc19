/*
 * Glue between the red packet UI library and the chat SDK, with the packet data carried in message
 * string attributes such as ID, money_sender and money_type_special that the chat rows read back.
 * sendPacket fills a RedPacketInfo for a group or a single receiver and starts the send screen,
 * and createRedPacketMessage turns the result into a text message. openPacket hands a received
 * packet to the library together with a PacketActionCallback. sendRefreshCommand and
 * saveOpenNotice exchange and store the notices that record who took a packet.
 */
package com.easemob.redpacket.sender;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.easemob.redpacket.R;
import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.SendPacketCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.utils.RedPacketManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.util.UUID;

public class RedPacketSender {

    /**
     * For type 2, tag is a group id; for any other type it is the receiver's user id.
     */
    public static void sendPacket(FragmentActivity activity, int type, String tag, SendPacketCallback callback) {
        RedPacketInfo packetInfo = new RedPacketInfo();
        if (type == 2) {        //群红包需要增加参数
            // The server fetch is started but not awaited; the group id and member count below are
            // read from the local group object.
            new Thread(new GroupFetchTask(tag)).start();
            // Registers the loader that the SDK calls when it needs the group's member list.
            RequestQueueManager.getInstance().setGroupMemberListener(new GroupMemberLoader());
            EMGroup group = EMClient.getInstance().groupManager().getGroup(tag);
            packetInfo.groupId = group.getGroupId();
            packetInfo.groupMemberCount = group.getMemberCount();
        } else {
            // A receiver with no cached profile gets the avatar "none" and an empty nickname.
            String avatar = "none";
            String username = "";
            EaseUser user = EaseUserUtils.getUserInfo(tag);
            if (user != null) {
                avatar = TextUtils.isEmpty(user.getAvatar()) ? "none" : user.getAvatar();
                username = TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick();
            }
            packetInfo.receiverId = tag;
            packetInfo.receiverAvatarUrl = avatar;
            packetInfo.receiverNickname = username;
        }

        RedPacketManager.getInstance().startRedPacket(activity, type, packetInfo, callback);
    }

    /**
     * The dialog cannot be closed by touching outside it; the callback shows and dismisses it
     * around the library's work.
     */
    public static void openPacket(FragmentActivity activity, int type, EMMessage message, final String id, EaseChatMessageList messageList, final BaseAdapter adapter) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        RedPacketManager.getInstance().openRedPacket(buildPacketInfo(type, message), activity,
                new PacketActionCallback(type,message,activity,id,adapter,progressDialog));
    }

    /**
     * The body is "[" plus the localized red packet label plus "]" followed by the greeting, e.g.
     * "[Label]Happy new year". redPacketId becomes the ID attribute that buildPacketInfo reads
     * back later.
     */
    public static EMMessage createRedPacketMessage(Context context, RedPacketInfo redPacketInfo, String toAddress){
        String greenting = redPacketInfo.greeting;
        String text = context.getResources().getString(R.string.easemob_red_packet);
        EMMessage message = EMMessage.createTxtSendMessage("["+text+"]"+greenting, toAddress);
        message.setAttribute("is_money_msg", true);
        message.setAttribute("money_sponsor_name",context.getResources().getString(R.string.easemob_red_packet));
        message.setAttribute("money_greeting",greenting);
        message.setAttribute("ID", redPacketInfo.redPacketId);
        // specialType is compared against "const" by isExclusivePacket and against "member" by
        // ChatRowRedPacket.
        message.setAttribute("money_type_special", redPacketInfo.specialType);
        message.setAttribute("special_money_receiver_id",redPacketInfo.receiverId);
        return message;
    }

    private static String directionName(EMMessage message) {
        return message.direct() == EMMessage.Direct.SEND ? "SEND" : "RECEIVE";
    }

    /**
     * Keeps only what opening needs: the packet id from the ID attribute (empty if absent), the
     * direction as SEND or RECEIVE, and the chat type.
     */
    private static RedPacketInfo buildPacketInfo(int type, EMMessage message) {
        String packetId = message.getStringAttribute("ID", "");
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.packetId = packetId;
        redPacketInfo.direction = directionName(message);
        redPacketInfo.chatType = type;
        return redPacketInfo;
    }

    /**
     * Sends a one-to-one command message to the packet's sender carrying both names, both ids and
     * the group id taken from message.getTo(). Once it is delivered, SendResultCallback stores a
     * local notice and then calls callBack.
     */
    static void sendRefreshCommand(final EMMessage message, final String packetSenderId, final String packetSenderName, final String userId, final String username, final EMCallBack callBack) {
        final EMMessage cmdMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmdMessage.setChatType(EMMessage.ChatType.Chat);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("refresh_group_money_action");
        cmdMessage.addBody(cmdBody);
        cmdMessage.setTo(packetSenderId);
        cmdMessage.setAttribute("is_open_money_msg", true);
        cmdMessage.setAttribute("money_sender", packetSenderName);
        cmdMessage.setAttribute("money_receiver", username);
        cmdMessage.setAttribute("money_sender_id", packetSenderId);
        cmdMessage.setAttribute("money_receiver_id", userId);
        cmdMessage.setAttribute("money_from_group_id", message.getTo());
        cmdMessage.setMessageStatusCallback(new SendResultCallback(message, cmdMessage, packetSenderName, username, packetSenderId, callBack));
        EMClient.getInstance().chatManager().sendMessage(cmdMessage);
    }

    /**
     * Handles a received refresh command. A read, incoming group text notice is stored locally and
     * never sent, and only when the current user sent the packet and someone else took it. It goes
     * to the group id carried by the command, or to the command's own recipient if that id is
     * empty, and a fresh UUID gives it its own message id.
     */
    public static void saveOpenNotice(EMMessage message){
        String packetSenderName = message.getStringAttribute("money_sender", "");
        String userName = message.getStringAttribute("money_receiver", "");
        String packetSenderId = message.getStringAttribute("money_sender_id", "");
        String userId = message.getStringAttribute("money_receiver_id", "");
        String fromGroupId = message.getStringAttribute("money_from_group_id", "");
        String curUserId = EMClient.getInstance().getCurrentUser();
        // 仅红包发送者保存领取通知，自己领取自己的红包除外
        if(curUserId.equals(packetSenderId) && !userId.equals(packetSenderId)) {
            EMMessage cmdMessage = EMMessage.createTxtSendMessage("content", fromGroupId);
            cmdMessage.setChatType(EMMessage.ChatType.GroupChat);
            cmdMessage.setFrom(message.getFrom());
            if(TextUtils.isEmpty(fromGroupId)){
                cmdMessage.setTo(message.getTo());
            }else{
                cmdMessage.setTo(fromGroupId);
            }
            cmdMessage.setMsgId(UUID.randomUUID().toString());
            cmdMessage.setMsgTime(message.getMsgTime());
            cmdMessage.setDirection(EMMessage.Direct.RECEIVE);
            cmdMessage.setUnread(false);
            cmdMessage.setAttribute("is_open_money_msg", true);
            cmdMessage.setAttribute("money_sender", packetSenderName);
            cmdMessage.setAttribute("money_receiver", userName);
            cmdMessage.setAttribute("money_sender_id", packetSenderId);
            EMClient.getInstance().chatManager().saveMessage(cmdMessage);
        }
    }

    /**
     * True only for a non-empty money_type_special equal to "const"; a missing attribute gives
     * false.
     */
    public static boolean isExclusivePacket(EMMessage message){
        String msgType = message.getStringAttribute("money_type_special","");
        if(TextUtils.isEmpty(msgType)){
            return false;
        }else {
            return msgType.equals("const");
        }
    }
}
