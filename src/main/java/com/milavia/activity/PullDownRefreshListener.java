/*
 * Header pull listener that resets pageNum to 1 before calling loadMessages, so the response
 * handler treats the reply as the first page and replaces the list.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class PullDownRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final MsgNotifyActivity activity;

    PullDownRefreshListener(MsgNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.pageNum = 1;
        activity.loadMessages();
    }
}
