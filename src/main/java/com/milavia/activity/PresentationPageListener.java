/*
 * Tracks the selected presentation page, wrapping the pager position into the page count. Reaching
 * the last page posts message 0 after 500 ms, and leaving it posts message 1 after 100 ms.
 */
package com.milavia.activity;

import android.support.v4.view.ViewPager;

// 引导页切换监听器
class PresentationPageListener extends ViewPager.SimpleOnPageChangeListener {

	final ProductPresentationActivity activity;

	PresentationPageListener(ProductPresentationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// With 4 pages, position 9 maps to page 1.
		int current = position % activity.pages.length;
		activity.selectPage(current);

		if (current == activity.pages.length - 1) {
			activity.handler.sendEmptyMessageDelayed(0, 500);
		} else if (activity.lastPosition == activity.pages.length - 1) {
			activity.handler.sendEmptyMessageDelayed(1, 100);
		}
		// Stored after the checks above, because those checks read the previously selected page.
		activity.lastPosition = current;
		super.onPageSelected(position);
	}
}
