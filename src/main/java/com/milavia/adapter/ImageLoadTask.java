/*
 * Decodes an image message's picture at 160 by 160 on a worker thread and shows it on the UI
 * thread. The bitmap is cached under path. On success the progress bar is hidden and the image
 * opens full size when tapped. With no bitmap, a failed message starts a thumbnail download on a
 * new thread, a sent-successfully message makes the adapter rebind its rows, and any other status
 * leaves the row as it is.
 */
package com.milavia.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.milavia.utils.FileLogger;
import com.milavia.utils.ImageCache2;
import com.milavia.utils.ImagePathUtils;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {
    final MessageAdapter adapter;
    final String path;
    final EMImageMessageBody body;
    final EMMessage message;
    final String remotePath;
    final ImageView imageView;
    final ProgressBar progressBar;

    ImageLoadTask(MessageAdapter messageAdapter, String path, EMImageMessageBody body, EMMessage message, String remotePath, ImageView imageView, ProgressBar progressBar) {
        this.adapter = messageAdapter;
        this.path = path;
        this.body = body;
        this.message = message;
        this.remotePath = remotePath;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        // Runs on the AsyncTask worker thread, so nothing here touches views.
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread, which showBitmap needs because it changes views and the adapter.
        showBitmap(bitmap);
    }

    protected Bitmap loadBitmap(Object... params) {
        Bitmap bitmap = null;
        FileLogger.logDebug("MessageAdapter", "robin.....onPostExecute...doInBackground");
        // Sources are tried in order. For example, with no file at path but a thumbnail present,
        // the thumbnail is decoded. A received message with neither file gets null even if
        // remotePath exists, since remotePath is only tried for sent messages.
        if ((new File(this.path)).exists()) {
            bitmap = ImagePathUtils.decodeScaleImage(this.path, 160, 160);
        } else if ((new File(this.body.thumbnailLocalPath())).exists()) {
            bitmap = ImagePathUtils.decodeScaleImage(this.body.thumbnailLocalPath(), 160, 160);
        } else if (this.message.direct() == EMMessage.Direct.SEND && this.remotePath != null && (new File(this.remotePath)).exists()) {
            bitmap = ImagePathUtils.decodeScaleImage(this.remotePath, 160, 160);
        }

        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            FileLogger.logDebug("MessageAdapter", "robin.....onPostExecute...image != null");
            this.imageView.setImageBitmap(bitmap);
            // The cache key is always path, even when the bitmap came from the thumbnail or
            // remotePath file.
            ImageCache2.getInstance().put(this.path, bitmap);
            this.progressBar.setVisibility(View.GONE);
            this.imageView.setClickable(true);
            // The full-image click listener is only attached once a bitmap is shown.
            this.imageView.setOnClickListener(new FullImageClickListener(this));
        } else {
            FileLogger.logDebug("MessageAdapter", "robin.....onPostExecute...image == null status=" + this.message.status());
            // FAIL starts a DownloadThumbnailRunnable. SUCCESS asks the adapter to rebind, so the
            // row can be drawn again from what is now on disk.
            if (this.message.status() == EMMessage.Status.FAIL) {
                (new Thread(new DownloadThumbnailRunnable(this))).start();
            } else if (this.message.status() == EMMessage.Status.SUCCESS) {
                this.adapter.notifyDataSetChanged();
            }
        }

    }
}
