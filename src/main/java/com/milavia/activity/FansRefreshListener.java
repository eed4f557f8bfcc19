/*
 * A header pull on the my-focus list resets myFocusPageNum to 1 and reloads the list through
 * loadMyFocus.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FansRefreshListener implements com.milavia.views.PullToRefreshView.OnHeaderRefreshListener{

	final FocusFansActivity activity;
	
	FansRefreshListener(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		activity.myFocusPageNum=1;
		activity.loadMyFocus();		
	}

}
