/*
 * Forwards each newly selected gift page index to PersonalHomePage.updateGiftPoints. Scroll
 * offsets and scroll state changes are ignored.
 */
package com.milavia.activity;

import android.support.v4.view.ViewPager;

/**
 * 礼物弹窗翻页时更新页码点。
 */
class GiftPageChangeListener3 implements ViewPager.OnPageChangeListener {

	final PersonalHomePage activity;

	GiftPageChangeListener3(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// position is the zero-based index of the page ViewPager reports as selected.
		activity.updateGiftPoints(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
