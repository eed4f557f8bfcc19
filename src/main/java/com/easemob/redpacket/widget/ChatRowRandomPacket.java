/*
 * Chat row for exclusive red packets. Before inflating, it resets the resources to a default
 * configuration; it then inflates the sent or received random packet layout and shows the
 * message's greeting. Clicks do nothing, and updates refresh the whole adapter.
 */
package com.easemob.redpacket.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.redpacket.R;
import com.easemob.redpacket.sender.RedPacketSender;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowRandomPacket extends EaseChatRow {

    private TextView contentView;

    public ChatRowRandomPacket(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
           resetResourceConfig();
        // A layout is inflated only when money_type_special is "const"; otherwise nothing is
        // inflated here.
        if (RedPacketSender.isExclusivePacket(message)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                    R.layout.em_row_received_random_packet : R.layout.em_row_sent_random_packet, this);
        }
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_money_greeting);
    }

    @Override
    protected void onSetUpView() {
           String greetings = message.getStringAttribute("money_greeting", "");
            contentView.setText(greetings);
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }

    /**
     * Replaces the Resources configuration with a default one, so settings such as font scale go
     * back to their defaults for everything that uses these resources.
     */
    public void resetResourceConfig() {
        Resources r = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//将Configuration设置为默认
        r.updateConfiguration(newConfig, r.getDisplayMetrics());
    }
}
