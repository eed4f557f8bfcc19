package com.milavia.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows download progress (message 2) and the end of a download (message 3) on a video row.
 */
class VideoDownloadHandler extends Handler {
    final HBInteractionAdapter adapter;

    VideoDownloadHandler(HBInteractionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // Senders must use 2 for progress and 3 for the end. Any other code is ignored.
        switch (msg.what) {
            case 2:
                // For progress, the row's holder travels in the data Bundle as a Serializable
                // under "viewHolder", and the value under "size".
                HBInteractionAdapter.ViewHolder holder =
                        (HBInteractionAdapter.ViewHolder) msg.getData().getSerializable("viewHolder");
                holder.mProgressBar.progressView.setupprogress(msg.getData().getInt("size"));
                break;
            case 3:
                // A failed download shows the button again; rebinding settles both cases.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
