/*
 * Footer pull listener that asks FocusActivity for more of the new-dynamic feed without resetting
 * newDynamicPage, unlike the header reset.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FocusFooterLoadMoreListener implements PullToRefreshView.OnFooterLoadListener {
    final FocusActivity activity;
    FocusFooterLoadMoreListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onRefresh(PullToRefreshView view) { activity.requestNewDynamic(); }
}
