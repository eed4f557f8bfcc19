/*
 * Chat row that renders a taken-packet notice as one line of text built from the money_sender,
 * money_receiver and money_sender_id attributes. Outgoing notices read as the current user taking
 * their own packet or someone else's. Incoming ones are formatted with the receiver's name.
 * RedPacketSender, PacketActionCallback and SendResultCallback create these messages.
 */
package com.easemob.redpacket.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.redpacket.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 已领取红包的回执消息，一行字。
 *
 */
public class ChatRowRedPacketAck extends EaseChatRow {

    private TextView messageView;

    public ChatRowRedPacketAck(Context context, EMMessage message, int position, BaseAdapter adapter) {

        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {

        // Both directions use the same layout; messages without is_open_money_msg inflate nothing.
        if (message.getBooleanAttribute("is_open_money_msg", false)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                    R.layout.em_row_red_packet_ack_message : R.layout.em_row_red_packet_ack_message, this);
        }
    }

    @Override
    protected void onFindViewById() {
        messageView = (TextView) findViewById(R.id.ease_tv_money_msg);
    }

    @Override
    protected void onSetUpView() {
        String sendHint;
        String curId = EMClient.getInstance().getCurrentUser();
        String packetSenderName = message.getStringAttribute("money_sender", "");
        String packetReceiverName = message.getStringAttribute("money_receiver", "");

        // An outgoing group notice whose money_sender_id is the current user gets the fixed
        // msg_take_red_packet text. Every other outgoing notice formats
        // msg_take_someone_red_packet with the sender's name, which defaults to empty.
        if (message.direct() == EMMessage.Direct.SEND) {
            if (message.getChatType().equals(EMMessage.ChatType.GroupChat)) {
                String senderId = message.getStringAttribute("money_sender_id", "");
                if (senderId.equals(curId)){
                    messageView.setText(R.string.msg_take_red_packet);
                }else{
                    sendHint = String.format(
                            getResources().getString(R.string.msg_take_someone_red_packet), packetSenderName
                    );
                    messageView.setText(sendHint);
                }
            }else{
                sendHint = String.format(
                        getResources().getString(R.string.msg_take_someone_red_packet), packetSenderName
                );
                messageView.setText(sendHint);
            }
        } else {
            // Incoming notices format msg_someone_take_red_packet with the receiver's name.
            sendHint = String.format(
                    getResources().getString(R.string.msg_someone_take_red_packet), packetReceiverName
            );
            messageView.setText(sendHint);
        }
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onBubbleClick() {
    }
}
