/*
 * Loads images into ImageViews. displayImage tags the view with the URL and serves a cache hit at
 * once. Otherwise it downloads the bytes on AsyncTask's thread pool, decodes them downsampled
 * toward the set width, caches the bitmap, and shows it only if the view still carries the same
 * tag. The cache is static, so all instances share it.
 */
package com.milavia.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.milavia.utils.FileLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads list images from their URLs in the background, decoded for the width set, and keeps
 * them in memory unless caching is turned off.
 */
public class ImageLoader {

	/**
	 * The budget is an eighth of the heap limit, counted in bitmap bytes through sizeOf.
	 */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	final Context context;
	boolean cacheEnabled = true;
	/**
	 * Zero, the default, turns downsampling off.
	 */
	int requiredSize;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}

	/** width (pixels) the images are decoded for */
	public void setRequiredSize(int requiredSize) {
		this.requiredSize = requiredSize;
	}

	public void setTargetWidth(int width) {
		setRequiredSize(width);
	}

	public void displayImage(final String url, final ImageView imageView) {
		// The tag marks the newest request for a reused view, so an older, slower download cannot
		// overwrite it.
		imageView.setTag(url);
		Bitmap cached = cacheEnabled ? cache.get(url) : null;
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					InputStream in = new URL(url).openStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					StreamUtils.copyStream(in, out);
					in.close();
					byte[] data = out.toByteArray();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeByteArray(data, 0, data.length, options);
					options.inSampleSize = 1;
					// Doubles the sample size while the next halving still keeps the width at or
					// above the target. For example, width 1000 with target 200 gives 4, which
					// decodes to 250 wide.
					while (requiredSize > 0 && options.outWidth / (options.inSampleSize * 2) >= requiredSize) {
						options.inSampleSize *= 2;
					}
					options.inJustDecodeBounds = false;
					return BitmapFactory.decodeByteArray(data, 0, data.length, options);
				} catch (IOException e) {
					FileLogger.logError("ImageLoader", "load " + url + " failed: " + e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A failed download or undecodable data leaves the view unchanged.
				if (bitmap == null) {
					return;
				}
				// cacheEnabled is read when the task finishes, so a change made meanwhile decides
				// whether this bitmap is kept.
				if (cacheEnabled) {
					cache.put(url, bitmap);
				}
				if (url.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
