/*
 * Opens a message's file attachment with the platform file opener when the file exists at path,
 * then sends a read ack for a received one-to-one message not yet acknowledged. If no file exists,
 * the click does nothing, not even the ack.
 */
package com.milavia.adapter;

import android.app.Activity;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.FileUtils;

import java.io.File;

class FileOpenClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final String path;
    final EMMessage message;

    FileOpenClickListener(MessageAdapter messageAdapter, String path, EMMessage message) {
        this.adapter = messageAdapter;
        this.path = path;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        File file = new File(this.path);
        if (file != null && file.exists()) {
            // The adapter's context is cast to Activity, so this throws ClassCastException unless
            // the adapter was built with an Activity.
            FileUtils.openFile(file, (Activity) this.adapter.context);
            // The ack is sent only after the file has been handed to the opener. Group chats and
            // chat rooms are skipped, and setAcked runs only if ackMessageRead did not throw.
            if (this.message.direct() == EMMessage.Direct.RECEIVE && !this.message.isAcked() && this.message.getChatType() != EMMessage.ChatType.GroupChat && this.message.getChatType() != EMMessage.ChatType.ChatRoom) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
                    this.message.setAcked(true);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
