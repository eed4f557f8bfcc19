package com.milavia.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

/**
 * A simple LruCache that holds BitmapDrawables.
 */
class BitmapLruCache extends LruCache<String, BitmapDrawable> {
    final ImageCache imageCache;

    /**
     * size is the cache budget in kilobytes, since sizeOf reports each entry's size in kilobytes.
     */
    BitmapLruCache(ImageCache imageCache, int size) {
        super(size);
        this.imageCache = imageCache;
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue,
            BitmapDrawable newValue) {
        // LruCache calls this on eviction, explicit removal and replacement alike, so the old
        // value is handled in every case.
        onItemEvicted(evicted, key, oldValue, newValue);
    }

    @Override
    protected int sizeOf(String key, BitmapDrawable drawable) {
        return sizeOfBitmap(key, drawable);
    }

    protected void onItemEvicted(boolean evicted, String key, BitmapDrawable oldValue,
                                 BitmapDrawable newValue) {
        if(RecyclingBitmapDrawable.class.isInstance(oldValue)) {
            // The removed entry is a recycling drawable, so notify it
            // that it has been removed from the memory cache
            ((RecyclingBitmapDrawable) oldValue).setCached(
                    false);
        } else {
            // The removed entry is a standard BitmapDrawable

            if(AppUtils.supportsHoneycomb()) {
                // Keep a soft reference to the bitmap in the image cache's set
                imageCache.reusableBitmaps.add(new SoftReference<Bitmap>(oldValue.getBitmap()));
            }
        }
    }

    protected int sizeOfBitmap(String key, BitmapDrawable bitmap) {
        // The cache size will be measured in kilobytes rather than
        // number of items.

        final int bitmapSize = ImageCache.getBitmapSize(bitmap) / 1024;
        // Entries under 1 KB would count as zero and never press on the limit. For example, a
        // 600-byte bitmap gives 600 / 1024 = 0 and is counted as 1.
        return bitmapSize == 0 ? 1 : bitmapSize;
    }
}
