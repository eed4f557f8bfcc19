/*
 * Footer pull listener that requests the my-focus feed again, keeping myFocusPage unchanged,
 * unlike the header refresh.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FocusFooterReloadListener implements PullToRefreshView.OnFooterLoadListener {
    final FocusActivity activity;
    FocusFooterReloadListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onRefresh(PullToRefreshView view) { activity.requestMyFocus(); }
}
