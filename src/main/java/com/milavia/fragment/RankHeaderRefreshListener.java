/*
 * A pull-down refresh of the rank list resets pageNum to 1 before loading. The response handler
 * then replaces the list instead of appending to it.
 */
package com.milavia.fragment;

import com.milavia.views.PullToRefreshView;

class RankHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final RankListMKFragment fragment;

    RankHeaderRefreshListener(RankListMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fragment.pageNum = 1;
        fragment.loadData(fragment.selectedType);
    }
}
