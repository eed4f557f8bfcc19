/*
 * A header pull on the new-fans list resets newFansPageNum to 1 and reloads the list through
 * loadNewFans.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class SecondFansRefreshListener implements com.milavia.views.PullToRefreshView.OnHeaderRefreshListener{

	final FocusFansActivity activity;
	
	SecondFansRefreshListener(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		activity.newFansPageNum=1;
		activity.loadNewFans();
	}

}
