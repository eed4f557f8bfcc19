/*
 * Runs on the UI thread with a batch of received messages and shows each gift. Each text message
 * whose is_gift attribute is true updates messageText with the gift name and charm value. It also
 * loads the gift image from its URL into giftAnimImage and starts the gift animation.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;
import com.squareup.picasso.Picasso;

import java.util.List;

class GiftMessageTask implements Runnable {
    final CallMessageListener outer;
    final List messages;

    GiftMessageTask(CallMessageListener outer, List messages) {
        this.outer = outer;
        this.messages = messages;
    }

    @Override
    public void run() {
        for (EMMessage message : (List<EMMessage>) messages) {
            if (message.getType() != EMMessage.Type.TXT) {
                continue;
            }
            // Missing attributes fall back to false or an empty string, so a gift without a name
            // or value still shows the text, with blanks.
            boolean isGiftMsg = message.getBooleanAttribute("is_gift", false);
            if (!isGiftMsg) {
                continue;
            }
            String giftId = message.getStringAttribute("gift_id", "");
            String giftName = message.getStringAttribute("gift_name", "");
            String pea = message.getStringAttribute("gift_pea", "");
            String url = message.getStringAttribute("gift_url", "");
            // When one batch holds several gifts, each overwrites the text, so the last one stays
            // visible.
            this.outer.activity.messageText.setText(this.outer.activity.getResources().getString(R.string.gift_get) + giftName + ","
                    + this.outer.activity.getResources().getString(R.string.charm_value) + "+" + pea);
            Picasso.with(this.outer.activity).load(url).into(this.outer.activity.giftAnimImage);
            this.outer.activity.showReceiveGiftAnim();
        }
    }
}
