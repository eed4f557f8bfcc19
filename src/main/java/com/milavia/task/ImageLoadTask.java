/*
 * Decodes the image at the requested width and height on a background thread. Back on the UI
 * thread, it always hides the progress bar. If a bitmap came back and the activity is not
 * finishing, the bitmap is cached under its path and shown.
 */
package com.milavia.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.milavia.utils.ImageCache2;
import com.milavia.utils.ImagePathUtils;

/**
 * Decodes a local image at the given size in the background, caches it and shows it.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

	final Activity activity;
	final String path;
	final ImageView imageView;
	final ProgressBar progressBar;
	final int width;
	final int height;

	public ImageLoadTask(Activity activity, String path, ImageView imageView, ProgressBar progressBar, int width, int height) {
		this.activity = activity;
		this.path = path;
		this.imageView = imageView;
		this.progressBar = progressBar;
		this.width = width;
		this.height = height;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return ImagePathUtils.decodeScaleImage(path, width, height);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
		// A null bitmap leaves the view's current image as it is.
		if (bitmap != null && !activity.isFinishing()) {
			ImageCache2.getInstance().put(path, bitmap);
			imageView.setImageBitmap(bitmap);
		}
	}
}
