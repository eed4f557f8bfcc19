package com.milavia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

/**
 * Loads the thumbnails of local videos into the grid's image views in the background, through
 * the memory cache; loading waits while the grid is flung.
 */
public class ImageFetcher {

	private final Context context;
	private int imageSize;
	private int loadingImage;
	private ImageCache imageCache;
	private boolean paused;
	private final Object pauseLock = new Object();

	public ImageFetcher(Context context, int imageSize) {
		this.context = context;
		this.imageSize = imageSize;
	}

	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void setup(FragmentManager fragmentManager, ImageCache.ImageCacheOptions options) {
		imageCache = new ImageCache(options);
	}

	public void setImageSize(int size) {
		imageSize = size;
	}

	public void setPaused(boolean paused) {
		synchronized (pauseLock) {
			this.paused = paused;
			if (!paused) {
				pauseLock.notifyAll();
			}
		}
	}

	public void setPauseWork(boolean paused) {
		setPaused(paused);
	}

	public void loadImage(final String videoPath, final ImageView imageView) {
		// tagged first, so that an earlier load for this view no longer matches it
		imageView.setTag(videoPath);
		BitmapDrawable cached = imageCache.get(videoPath);
		if (cached != null) {
			imageView.setImageDrawable(cached);
			return;
		}
		imageView.setImageResource(loadingImage);
		new AsyncTask<Void, Void, BitmapDrawable>() {
			@Override
			protected BitmapDrawable doInBackground(Void... params) {
				synchronized (pauseLock) {
					while (paused) {
						try {
							pauseLock.wait();
						} catch (InterruptedException e) {
							return null;
						}
					}
				}
				Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
				if (bitmap == null) {
					return null;
				}
				bitmap = ThumbnailUtils.extractThumbnail(bitmap, imageSize, imageSize);
				BitmapDrawable drawable = new RecyclingBitmapDrawable(context.getResources(), bitmap);
				imageCache.put(videoPath, drawable);
				return drawable;
			}

			@Override
			protected void onPostExecute(BitmapDrawable drawable) {
				if (drawable != null && videoPath.equals(imageView.getTag())) {
					imageView.setImageDrawable(drawable);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** the thumbnails are kept in memory only, so there is nothing to write out */
	public void flush() {
	}

	public void close() {
		imageCache.clear();
	}
}
