/*
 * Shows images for ImageItem views. displayImage picks the thumbnail path if set, else the full
 * image path. It serves a bitmap from an in-memory cache of soft references when one is still
 * alive, and otherwise starts a LoadTask thread. The task decodes the file or falls back to a
 * placeholder, stores the result through cacheBitmap, and posts a ShowBitmapRunnable to handler so
 * the view is updated on the thread that created the loader.
 */
package com.milavia.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader2 {
	
	public final String logTag = getClass().getSimpleName();

	public interface BitmapLoadCallback {
		void onBitmapLoaded(ImageView currentView, Bitmap bitmap, Object... params);
	};
	
	Context context;
	/**
	 * Soft references let the garbage collector drop bitmaps under memory pressure; a cleared
	 * entry stays in the map and is reloaded on the next display.
	 */
	private ConcurrentHashMap<String, SoftReference<Bitmap>> bitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>();
    /**
     * Bound to the looper of the thread that constructs the loader; LoadTask posts its results
     * here.
     */
    public Handler handler = new Handler();
	
	public ImageLoader2(Context context) {
		this.context = context;
	}
	
	public void cacheBitmap(String path, Bitmap bitmap) {
		// Empty paths and null bitmaps are ignored; caching the same path again replaces the
		// earlier entry.
		if(!TextUtils.isEmpty(path) && bitmap != null) {
			bitmapCache.put(path, new SoftReference<Bitmap>(bitmap));
		}  
	}
	
	public void displayImage(ImageView imageView, ImageItem imageItem) {
		boolean fromThumbnail = true;
		String path;
		
		if(TextUtils.isEmpty(imageItem.getThumbnailPath()) && TextUtils.isEmpty(imageItem.getImagePath())) {
			Log.e(logTag, "no paths pass in");
			return;
		} else {
			// fromThumbnail tells LoadTask to try a full-size decode before falling back to
			// sampling.
			if(!TextUtils.isEmpty(imageItem.getThumbnailPath())) {
				path = imageItem.getThumbnailPath();
			} else {
				fromThumbnail = false;
				if(!TextUtils.isEmpty(imageItem.getImagePath())) {
					path = imageItem.getImagePath();
				} else {
					return;
				}
			}
		}

		
		// If the entry exists but its bitmap was collected, execution falls through and the image
		// is loaded again.
		if(bitmapCache.containsKey(path)) {
			SoftReference<Bitmap> bitmapReference = bitmapCache.get(path);
			Bitmap bitmap = bitmapReference.get();
			if(bitmap != null) {
				imageView.setImageBitmap(bitmap);
				return;
			}
		}  
		new LoadTask(this, fromThumbnail, path, imageItem, imageView).start();
	}
	

	/**
	 * Reads the file twice: first only for its dimensions, then for a decode at a power-of-two
	 * sample size that brings both sides to 256 pixels or less.
	 */
	public Bitmap decodeSampledBitmap(String path) throws IOException {
		BufferedInputStream imgFileStream;
		
		imgFileStream = new BufferedInputStream(new FileInputStream(new File(
				path)));
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(imgFileStream, null, option);
		
		imgFileStream.close();

		// Example: for 1000x600, 1000>>1 is 500 and 1000>>2 is 250, so scale ends at 2 and
		// inSampleSize is 4, giving about 250x150; if the bounds pass fails, outWidth is -1 and
		// scale stays 0.
		int scale = 0;
		while ((option.outWidth >> scale > 256)
				|| (option.outHeight >> scale > 256)) {
			scale++;
		}

		// The stream is reopened because the bounds pass consumed and closed the first one.
		imgFileStream = new BufferedInputStream(new FileInputStream(new File(
				path)));
		option.inSampleSize = (int) Math.pow(2.0D, scale);
		option.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeStream(imgFileStream, null, option);
		imgFileStream.close();
		return bitmap;
	}
}
