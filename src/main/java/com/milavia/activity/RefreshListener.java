/*
 * On pull-to-refresh, posts LoadMoreMessagesTask to run after 1000 ms on the looper of the thread
 * that creates the Handler.
 */
package com.milavia.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatActivity activity;

    RefreshListener(ChatActivity parent) {
        activity = parent;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new LoadMoreMessagesTask(this), 1000);
    }
}
