/*
 * Starts a video download for the clicked row unless its file is already downloaded. The clicked
 * row is recorded as the adapter's currentHolder, its icon is swapped for a progress bar reset to
 * 0, and owner.downloadVideo gets the content code from the view's tag.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.utils.StorageUtils;

import java.io.File;
import java.util.List;

class VideoDownloadClickListener implements View.OnClickListener {


    final HBInteractionAdapter owner;
    final List items;
    final String path;

    VideoDownloadClickListener(final HBInteractionAdapter owner, final List items, final String path) {
        this.owner = owner;
        this.items = items;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        HBInteractionAdapter.ViewHolder holder = owner.getViewHolder(items, view);
        // currentHolder is assigned first, because the code below and ProgressClickListener both
        // read the row through it.
        owner.currentHolder = holder;
        File saveFile = new File(StorageUtils.getDownloadPath());
        String mContentIdentifyCode = holder.mVideoDownUri.getTag().toString();
        // The check uses the displayed URI text, while the download uses the tag's content code.
        if (!owner.isDownloaded(holder.mVideoDownUri.getText().toString())) {
            holder.mVideoDownLodingIcon.setVisibility(View.GONE);
            holder.mProgressBar.setVisibility(View.VISIBLE);
            // performClick runs whatever click listener is attached to the progress bar, just as a
            // tap would.
            holder.mProgressBar.performClick();
            owner.currentHolder.mProgressBar.progressView.setupprogress(0);
            owner.downloadVideo(mContentIdentifyCode, saveFile, owner.currentHolder, path);
        }
    }
}
