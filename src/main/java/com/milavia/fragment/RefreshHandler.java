package com.milavia.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Ends the pull-to-refresh header animation whenever any message arrives, whatever its what or
 * obj.
 */
class RefreshHandler extends Handler{
	final HBMineNewFragment fragment;
	RefreshHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.pullRefreshView.stopHeaderRefresh();
    }
}
