/*
 * Keeps the gift pager's page indicator in step: each newly selected page index goes to
 * selectGiftPoint, and the scroll and scroll-state callbacks are left empty.
 */
package com.milavia.activity;

import android.support.v4.view.ViewPager;

class GiftPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final VideoCallActivity activity;

    GiftPageChangeListener2(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.selectGiftPoint(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
