package com.milavia.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Memory cache of the video grid thumbnails.
 */
public class ImageCache {

	final Set<SoftReference<Bitmap>> reusableBitmaps = Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());
	private final BitmapLruCache memoryCache;

	ImageCache(ImageCacheOptions options) {
		memoryCache = new BitmapLruCache(this, options.memCacheSize);
	}

	BitmapDrawable get(String key) {
		return memoryCache.get(key);
	}

	void put(String key, BitmapDrawable drawable) {
		if (drawable instanceof RecyclingBitmapDrawable) {
			((RecyclingBitmapDrawable) drawable).setCached(true);
		}
		memoryCache.put(key, drawable);
	}

	void clear() {
		memoryCache.evictAll();
	}

	/** size of the drawable's bitmap in bytes */
	public static int getBitmapSize(BitmapDrawable drawable) {
		return drawable.getBitmap().getByteCount();
	}

	public static class ImageCacheOptions {
		/** cache size in kilobytes */
		int memCacheSize = 5 * 1024;

		/** gives the cache this share (0.05 to 0.8) of the app's memory */
		public void setMemCachePercent(float percent) {
			memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
		}
	}
}
