/*
 * Opens ShowBigImageActivity for the message of an ImageLoadTask. ImageLoadTask sets this listener
 * on the image view only after a bitmap has loaded. All data comes from that task: its remotePath
 * is checked as a local file first, then passed on as the remote path.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milavia.activity.ShowBigImageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.io.File;

class FullImageClickListener implements View.OnClickListener {
    final ImageLoadTask holder;

    FullImageClickListener(ImageLoadTask imageLoadTask) {
        this.holder = imageLoadTask;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.holder.adapter.activity, ShowBigImageActivity.class);
        // If a file exists at remotePath, it goes as a "uri" extra. Otherwise the same string goes
        // as "remotepath" together with the message id.
        File file = new File(this.holder.remotePath);
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            intent.putExtra("uri", uri);
        } else {
            intent.putExtra("msgId", this.holder.message.getMsgId());
            intent.putExtra("remotepath", this.holder.remotePath);
        }

        // Only received one-to-one messages not yet acknowledged are acked. Any exception is
        // printed and the viewer still opens.
        if (this.holder.message != null && this.holder.message.direct() == EMMessage.Direct.RECEIVE && !this.holder.message.isAcked() && this.holder.message.getChatType() != EMMessage.ChatType.GroupChat && this.holder.message.getChatType() != EMMessage.ChatType.ChatRoom) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(this.holder.message.getFrom(), this.holder.message.getMsgId());
                this.holder.message.setAcked(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.holder.adapter.activity.startActivity(intent);
    }
}
