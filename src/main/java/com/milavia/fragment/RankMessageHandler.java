/*
 * Handler for the rank fragment. Any message, such as the delayed 0 sent after a tab change,
 * starts the header refresh.
 */
package com.milavia.fragment;

import android.os.Handler;
import android.os.Message;

class RankMessageHandler extends Handler {
    final RankListMKFragment fragment;

    RankMessageHandler(RankListMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.refreshView.startHeaderRefresh();
    }
}
