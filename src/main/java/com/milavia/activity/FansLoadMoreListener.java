/*
 * A footer pull in the fans view asks for the next batch through loadNewFans, with no page check
 * here.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class FansLoadMoreListener implements com.milavia.views.PullToRefreshView.OnFooterLoadListener{

	final FocusFansActivity activity;
	
	FansLoadMoreListener(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onFooterLoad(PullToRefreshView view) {
		 activity.loadNewFans();
	}

}
