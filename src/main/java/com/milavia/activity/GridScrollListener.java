/*
 * Pauses image loading in the video grid during a fling, only below Honeycomb, and resumes it for
 * every other scroll state.
 */
package com.milavia.activity;

import android.widget.AbsListView;

import com.milavia.utils.AppUtils;

class GridScrollListener implements AbsListView.OnScrollListener {

    GridScrollListener(VideoGridActivity videogridactivity) {
        activity = videogridactivity;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i) {
        // State 2 is SCROLL_STATE_FLING.
        if(i == 2) {
            if(!AppUtils.supportsHoneycomb())
                activity.imageFetcher.setPauseWork(true);
        } else {
            activity.imageFetcher.setPauseWork(false);
        }
    }

    final VideoGridActivity activity;
}
