package com.milavia.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Starts a pull-to-refresh header refresh (profile and feeds reload) whenever any message
 * arrives, whatever its what or obj.
 */
class RefreshHandler extends Handler{
	final HBMineNewFragment fragment;
	RefreshHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.pullRefreshView.startHeaderRefresh();
    }
}
