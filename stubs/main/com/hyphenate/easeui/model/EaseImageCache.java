package com.hyphenate.easeui.model;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Stand-in for the chat UI kit's bitmap cache (com.hyphenate.easeui.model.EaseImageCache). */
public class EaseImageCache {
    private static final EaseImageCache instance = new EaseImageCache();

    /**
     * Caps 20 bitmaps; the kit caps bitmap bytes.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

    public static EaseImageCache getInstance() {
        return instance;
    }

    public Bitmap put(String key, Bitmap bitmap) {
        return cache.put(key, bitmap);
    }
}
