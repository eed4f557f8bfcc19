/*
 * Opens ShowVideoActivity with the whole message passed as the "msg" extra. Before that, a
 * received one-to-one message not yet acknowledged is marked acked and a read ack is sent.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShowVideoActivity;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

class VideoClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final EMMessage message;

    VideoClickListener(MessageAdapter messageAdapter, EMMessage message) {
        this.adapter = messageAdapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        FileLogger.logError("", "robin.....onClick...video");
        // The cast requires a video message. Any other body type throws ClassCastException before
        // the activity starts.
        EMVideoMessageBody body = (EMVideoMessageBody) this.message.getBody();
        Intent intent = new Intent(this.adapter.activity, ShowVideoActivity.class);
        intent.putExtra("msg", this.message);
        if (this.message != null && this.message.direct() == EMMessage.Direct.RECEIVE && !this.message.isAcked() && this.message.getChatType() != EMMessage.ChatType.GroupChat && this.message.getChatType() != EMMessage.ChatType.ChatRoom) {
            // setAcked runs before ackMessageRead, so the message stays marked acked even if
            // sending the ack throws.
            this.message.setAcked(true);

            try {
                EMClient.getInstance().chatManager().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.adapter.activity.startActivity(intent);
    }
}
