/*
 * Message handler for PersonalHomePage: what 0 starts the pull-to-refresh view's refresh; every
 * other code only reaches the base Handler.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 个人主页刷新：what 0 由 onResume 发出，重新下拉刷新资料和动态。
 */
class PersonalHomeHandler extends Handler {

	final PersonalHomePage activity;

	PersonalHomeHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0:
				activity.pullRefreshView.startRefresh();
				break;
		}
	}
}
