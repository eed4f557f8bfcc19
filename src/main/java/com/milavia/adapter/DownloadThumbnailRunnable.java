/*
 * Asks the chat manager to download the thumbnail of the message held by an ImageLoadTask.
 * ImageLoadTask runs it on a new thread when a failed message yields no image, which keeps the
 * call off the UI thread.
 */
package com.milavia.adapter;

import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMClient;

class DownloadThumbnailRunnable implements Runnable {
    final ImageLoadTask holder;

    DownloadThumbnailRunnable(ImageLoadTask imageLoadTask) {
        this.holder = imageLoadTask;
    }

    @Override
    public void run() {
        FileLogger.logDebug("MessageAdapter", "robin.....onPostExecute...image = null...downloadThumbnail");
        EMClient.getInstance().chatManager().downloadThumbnail(this.holder.message);
        FileLogger.logDebug("MessageAdapter", "robin.....onPostExecute...image = null...downloadThumbnail....2222");
    }
}
