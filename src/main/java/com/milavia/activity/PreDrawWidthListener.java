/*
 * Before each draw, copies the measured view's current width into the activity and returns true so
 * that drawing goes ahead.
 */
package com.milavia.activity;

import android.view.ViewTreeObserver;

// 监听控件宽度的事件
class PreDrawWidthListener implements ViewTreeObserver.OnPreDrawListener {

	final ProductPresentationActivity activity;

	PreDrawWidthListener(ProductPresentationActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		activity.measuredWidth = activity.measuredView.getWidth();
		return true;
	}

}
