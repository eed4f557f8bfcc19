/*
 * Footer pull listener that calls loadMessages without resetting pageNum, unlike the header
 * refresh, which sets it to 1 first.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class LoadMoreListener implements PullToRefreshView.OnFooterLoadListener {
    final MsgNotifyActivity activity;

    LoadMoreListener(MsgNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        activity.loadMessages();
    }
}
