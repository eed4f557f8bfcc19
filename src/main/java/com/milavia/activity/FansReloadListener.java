/*
 * A footer pull on the my-focus list calls loadMyFocus without touching myFocusPageNum, leaving
 * paging to FansListHandler.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FansReloadListener implements com.milavia.views.PullToRefreshView.OnFooterLoadListener{

	final FocusFansActivity activity;
	
	FansReloadListener(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onFooterLoad(PullToRefreshView view) {
		 activity.loadMyFocus();		
	}

}
