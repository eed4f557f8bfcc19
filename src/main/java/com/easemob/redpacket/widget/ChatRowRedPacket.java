/*
 * Chat row for red packet messages. It picks the sent or received layout and fills in the greeting
 * and sponsor name from the message's attributes. It shows an exclusive label for special packets,
 * and for outgoing messages it mirrors the send status with the progress bar and the status icon.
 * Clicks do nothing, and updates refresh the whole adapter.
 */
package com.easemob.redpacket.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.redpacket.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 红包消息
 *
 */
public class ChatRowRedPacket extends EaseChatRow{

    private TextView contentView;
    private TextView tvSponsorName;
    private TextView packetTypeView;

    public ChatRowRedPacket(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Only messages flagged is_money_msg get a layout; RedPacketSender.createRedPacketMessage
        // sets that flag.
        if (message.getBooleanAttribute("is_money_msg", false)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                    R.layout.em_row_received_red_packet : R.layout.em_row_sent_red_packet, this);
        }
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_money_greeting);
        tvSponsorName = (TextView) findViewById(R.id.tv_sponsor_name);
        packetTypeView = (TextView) findViewById(R.id.tv_packet_type);
    }

    @Override
    protected void onSetUpView() {
        String redPacketSponsor = message.getStringAttribute("money_sponsor_name", "");
        String greeting = message.getStringAttribute("money_greeting", "");
        contentView.setText(greeting);
        tvSponsorName.setText(redPacketSponsor);
        String msgType = message.getStringAttribute("money_type_special", "");
        // The label appears only when money_type_special is exactly "member"; "const" or an empty
        // value hides it.
        if ((!TextUtils.isEmpty(msgType)) && TextUtils.equals(msgType, "member")) {
            packetTypeView.setVisibility(View.VISIBLE);
            packetTypeView.setText(R.string.exclusive_red_packet);
        } else {
            packetTypeView.setVisibility(View.GONE);
        }
        updateSendStatus();
    }

    /**
     * Incoming messages leave the progress bar and the status icon untouched.
     */
    protected void updateSendStatus() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // CREATE and FAIL show the status icon, INPROGRESS shows only the spinner, and SUCCESS
            // hides both; any other state leaves the views as they are.
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list rather than only this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
