/*
 * Decodes the file at path at 160 by 160 on a worker thread. If a bitmap comes back, it is cached
 * in EaseImageCache under path and shown. If not, a thumbnail download is requested, but only for
 * a failed message while the network is connected.
 */
package com.milavia.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.milavia.utils.ImagePathUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseImageCache;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.io.File;

class ThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final String path;
    final ImageView view;
    final EMMessage message;
    final MessageAdapter adapter;

    ThumbnailLoadTask(MessageAdapter messageAdapter, String path, ImageView imageView, EMMessage message) {
        this.adapter = messageAdapter;
        this.path = path;
        this.view = imageView;
        this.message = message;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return this.loadThumbnail(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.showThumbnail(bitmap);
    }

    protected Bitmap loadThumbnail(Void... params) {
        Bitmap bitmap = null;
        // A missing file gives null, which sends showThumbnail to its fallback branch.
        if ((new File(this.path)).exists()) {
            bitmap = ImagePathUtils.decodeScaleImage(this.path, 160, 160);
        }

        return bitmap;
    }

    protected void showThumbnail(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            EaseImageCache.getInstance().put(this.path, bitmap);
            this.view.setImageBitmap(bitmap);
        } else if (this.message.status() == EMMessage.Status.FAIL && EaseCommonUtils.isNetWorkConnected(this.adapter.activity)) {
            EMClient.getInstance().chatManager().downloadThumbnail(this.message);
        }

    }
}
