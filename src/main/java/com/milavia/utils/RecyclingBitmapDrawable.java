package com.milavia.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {

    static final String TAG = "CountingBitmapDrawable";
    /**
     * Keeps a bitmap that was never displayed from being recycled, even while both counts are
     * zero.
     */
    private boolean everShown;
    // increase or decrease as it got used by an cacheEntry or displayed in an image view
    private int cacheRefCount = 0;
    private int displayRefCount = 0;
	
	public RecyclingBitmapDrawable(final Resources res, final Bitmap bitmap)
	{
		super(res, bitmap);
	}

	/**
	 * The counter changes under the lock. The recycle check runs afterwards.
	 */
	public void updateDisplayRef(boolean isDisplayed){
    	synchronized (this) {
			if (isDisplayed) {
				displayRefCount++;
				everShown = true;
			} else {
				displayRefCount--;
			}
		}
    	recycleIfUnused();
	}
	
	/** the memory cache took (true) or dropped (false) this drawable */
	public void setCached(boolean isCached){
		updateCacheRef(isCached);
	}

	public void updateCacheRef(boolean isInCache){
		synchronized (this){
			if (isInCache){
				cacheRefCount++;
			}
			else{
				cacheRefCount--;
			}
		}
		recycleIfUnused();
	}
	
	/**
	 * Recycles only when no cache entry and no view hold the bitmap and it was shown at least
	 * once. The test is <= 0, so counts below zero still allow recycling.
	 */
	private synchronized void recycleIfUnused(){
		if (cacheRefCount <= 0 && displayRefCount <= 0 && everShown){
			if (isBitmapValid()){
				getBitmap().recycle();
			}
		}
	}
	
	private synchronized boolean isBitmapValid(){
		final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
	}
}
