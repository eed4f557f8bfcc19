/*
 * UI-thread task that scans received messages for text messages flagged as gifts. For each gift it
 * shows the gift name and charm gain in msgText, loads the gift image into giftAnimView with
 * Picasso and plays the entry animation.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;
import com.squareup.picasso.Picasso;

import java.util.List;

class GiftMessageTask2 implements Runnable {
    final CmdMessageListener parent;
    final List messages;

    GiftMessageTask2(CmdMessageListener parent, List messages) {
        this.parent = parent;
        this.messages = messages;
    }

    @Override
    public void run() {
        // Non-text messages and text messages without is_gift set to true are skipped. Missing
        // string attributes fall back to empty strings.
        for (EMMessage message : (List<EMMessage>) messages) {
            if (message.getType() == EMMessage.Type.TXT) {
                //查看是否是礼物的消息
                boolean isGiftMessage = message.getBooleanAttribute("is_gift", false);
                if (isGiftMessage) {
                    message.getStringAttribute("gift_id", "");
                    String name = message.getStringAttribute("gift_name", "");
                    String pea = message.getStringAttribute("gift_pea", "");
                    String url = message.getStringAttribute("gift_url", "");
                    // Example: name Rose and pea 10 give the gift_get text, then "Rose,", then the
                    // charm_value text and "+10".
                    parent.activity.msgText.setText(parent.activity.getResources().getString(R.string.gift_get) + name + "," + parent.activity.getResources().getString(R.string.charm_value) + "+" + pea);
                    Picasso.with(parent.activity).load(url).into(parent.activity.giftAnimView);
                    parent.activity.playGiftAnimationIn();
                }
            }
        }
    }
}
