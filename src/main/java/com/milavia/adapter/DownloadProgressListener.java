/*
 * Progress callback for a voice download that forwards each progress value to the adapter's
 * handler as a message. The handler, not this callback, updates the row.
 */
package com.milavia.adapter;

import android.os.Message;

import com.milavia.callback.ProgressListener;

class DownloadProgressListener implements ProgressListener {

    final MessageVoiceFragmentAdapter.VoiceDownloadState holder;
    DownloadProgressListener(MessageVoiceFragmentAdapter.VoiceDownloadState holder){
        this.holder = holder;
    }

    @Override
    public void onProgress(int size) {
        Message msg = new Message();
        // The receiving handler reads what == 2 as a progress update, with the byte count under
        // "size" and the target row under "viewHolder"; putSerializable requires that holder type
        // to be Serializable.
        msg.what = 2;
        msg.getData().putInt("size", size);
        msg.getData().putSerializable("viewHolder", holder.viewHolder);
        holder.outer.handler.sendMessage(msg);
    }
}
