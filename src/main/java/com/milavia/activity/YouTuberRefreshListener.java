/*
 * On a pull-down, resets YouTuberActivity's pageNum to 1 and requests the list again with the same
 * uid and dates, so the list handler replaces the items instead of appending to them.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

/**
 * 下拉刷新
 */
class YouTuberRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final YouTuberActivity activity;
    
    YouTuberRefreshListener(YouTuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.pageNum = 1;
        activity.requestTaskList(activity.uid, activity.startTime, activity.endTime);        
    }

}
