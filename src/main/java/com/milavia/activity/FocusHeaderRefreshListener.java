/*
 * Header pull listener that reloads the my-focus feed from its first page.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FocusHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final FocusActivity activity;
    FocusHeaderRefreshListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onRefresh(PullToRefreshView view) {
        // Page 1 makes the list handler clear old items and cached pages before adding new ones.
        activity.myFocusPage = 1;
        activity.requestMyFocus();
    }
}
