/*
 * Forwards each download progress callback to the owning HBInteractionAdapter's handler as a
 * message with what 2. The message carries the progress, the file name and the row holder.
 */
package com.milavia.adapter;

import android.os.Message;

class DownloadProgressHandler implements com.milavia.listener.ProgressListener {
    final HBInteractionAdapter.DownloadTask holder;

    DownloadProgressHandler(final HBInteractionAdapter.DownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(int progress) {
        Message msg = new Message();
        msg.what = 2;
        msg.getData().putInt("size", progress);
        msg.getData().putString("filename", holder.filename);
        // Because this uses putSerializable, the view holder type must be Serializable.
        msg.getData().putSerializable("viewHolder", holder.viewHolder);
        holder.adapter.handler.sendMessage(msg);
    }
}
