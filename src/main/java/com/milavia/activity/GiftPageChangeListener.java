/*
 * Pager listener for the gift pages; when a page is selected it moves the indicator dots to that
 * page, and it ignores scroll events.
 */
package com.milavia.activity;

import android.support.v4.view.ViewPager;

class GiftPageChangeListener implements ViewPager.OnPageChangeListener{
    final ChatActivity activity;
    GiftPageChangeListener(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only selection is handled, so the dots change once a swipe settles on a page rather than
     * while it is being dragged.
     */
    @Override
    public void onPageSelected(int position) {
        //更新点
        activity.updateGiftPoints(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
