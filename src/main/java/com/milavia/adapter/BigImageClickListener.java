/*
 * Opens ShowBigImageActivity for an image message when it is clicked. If a file exists at path, it
 * goes to the viewer as a "uri" extra; otherwise the message id and the same path go as "msgId"
 * and "remotepath". Before the viewer starts, a received one-to-one message that is not yet
 * acknowledged gets a read ack through the chat manager and is marked acked.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milavia.activity.ShowBigImageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.io.File;

class BigImageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final String path;
    final EMMessage message;

    BigImageClickListener(MessageAdapter messageAdapter, String path, EMMessage message) {
        this.adapter = messageAdapter;
        this.path = path;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, ShowBigImageActivity.class);
        File file = new File(this.path);
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            intent.putExtra("uri", uri);
        } else {
            // message is dereferenced here without a null check, so this branch needs a non-null
            // message.
            intent.putExtra("msgId", this.message.getMsgId());
            intent.putExtra("remotepath", this.path);
        }

        // Group chats and chat rooms get no read ack. setAcked runs only after ackMessageRead
        // returns, so an ack that throws leaves the message unacked, and the next click sends it
        // again.
        if (this.message != null && this.message.direct() == EMMessage.Direct.RECEIVE && !this.message.isAcked() && this.message.getChatType() != EMMessage.ChatType.GroupChat && this.message.getChatType() != EMMessage.ChatType.ChatRoom) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
                this.message.setAcked(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter.activity.startActivity(intent);
    }
}
