package com.milavia.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Memory cache of the chat image thumbnails, keyed by file path.
 */
public class ImageCache2 {

	private static ImageCache2 instance;
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public static ImageCache2 getInstance() {
		if (instance == null) {
			instance = new ImageCache2();
		}
		return instance;
	}

	public Bitmap get(String path) {
		return cache.get(path);
	}

	public Bitmap put(String path, Bitmap bitmap) {
		return cache.put(path, bitmap);
	}
}
