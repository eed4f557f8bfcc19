/*
 * ViewPager whose touch interception catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException from the base class, logs them, and reports the event as not
 * intercepted.
 */
package com.milavia.photo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	private final static String TAG = "HackyViewPager";
	
	public HackyViewPager(Context context) {
		super(context);
	}
	
	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {	
		// Stays false when an exception is caught, so the pager does not take that gesture and the
		// child view keeps receiving it.
		boolean result = false;
		try {
			// Swallow exceptions thrown by the underlying ViewPager's touch handling
			result = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			Log.e(TAG, "hacky viewpager error1");
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.e(TAG, "hacky viewpager error2");
		}
		return result;
	}
}
