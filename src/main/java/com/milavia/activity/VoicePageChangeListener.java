/*
 * Forwards the selected page index of the voice call's pager to selectPageIndicator; scroll
 * callbacks are ignored.
 */
package com.milavia.activity;

import android.support.v4.view.ViewPager;

class VoicePageChangeListener implements ViewPager.OnPageChangeListener {
	final VoiceCallActivity activity;

	VoicePageChangeListener(VoiceCallActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int i) {
		this.activity.selectPageIndicator(i);
	}
}
