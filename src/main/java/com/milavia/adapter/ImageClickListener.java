/*
 * Opens ShowBigImageActivity for an image message, with two separate paths. A file existing at
 * path is sent as a "uri" extra; otherwise the message id and remotePath are sent. A received
 * one-to-one message not yet acknowledged is then acked before the viewer starts.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milavia.activity.ShowBigImageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

class ImageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final String path;
    final EMMessage message;
    final String remotePath;

    /**
     * path is only ever checked as a local file. remotePath is only forwarded when that file is
     * missing.
     */
    ImageClickListener(MessageAdapter messageAdapter, String path, EMMessage message, String remotePath) {
        this.adapter = messageAdapter;
        this.path = path;
        this.message = message;
        this.remotePath = remotePath;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, ShowBigImageActivity.class);
        File file = new File(this.path);
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            intent.putExtra("uri", uri);
        } else {
            // The cast requires an image message. Any other body type throws ClassCastException
            // when the local file is missing.
            EMImageMessageBody body = (EMImageMessageBody) this.message.getBody();
            intent.putExtra("msgId", this.message.getMsgId());
            intent.putExtra("remotepath", this.remotePath);
        }

        // Group chats and chat rooms are skipped. Because setAcked follows ackMessageRead, a
        // failed ack leaves the message unacked, and a later click retries it.
        if (this.message != null && this.message.direct() == EMMessage.Direct.RECEIVE && !this.message.isAcked() && this.message.getChatType() != EMMessage.ChatType.GroupChat && this.message.getChatType() != EMMessage.ChatType.ChatRoom) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
                this.message.setAcked(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.adapter.activity.startActivity(intent);
    }
}
