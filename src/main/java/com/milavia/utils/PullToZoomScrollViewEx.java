package com.milavia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scroll view whose header moves against the scroll while it is in view (zoom effect).
 */
public class PullToZoomScrollViewEx extends LinearLayout {

	static final String TAG = "PullToZoomScrollViewEx";

	final ScrollView contentScrollView;
	View headerView;
	int zoomHeight;

	public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		final ScrollChangeListener listener = new PullToZoomScrollListener(this);
		contentScrollView = new ScrollView(context) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				listener.onScrollChanged(l, t, oldl, oldt);
			}
		};
		addView(contentScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	boolean canZoom() {
		return headerView != null;
	}

	boolean isZoomAllowed() {
		return zoomHeight > 0;
	}

	interface ScrollChangeListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}
}
