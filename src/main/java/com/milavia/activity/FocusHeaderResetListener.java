/*
 * Header pull listener that reloads the new-dynamic feed from its first page.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FocusHeaderResetListener implements PullToRefreshView.OnHeaderRefreshListener {
    final FocusActivity activity;
    FocusHeaderResetListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onRefresh(PullToRefreshView view) {
        // Page 1 makes the list handler clear old items and their cached type "3" rows.
        activity.newDynamicPage = 1;
        activity.requestNewDynamic();
    }
}
