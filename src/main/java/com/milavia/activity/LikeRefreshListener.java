/*
 * A header pull on the likes list restarts it from the first page, which LikeListHandler then
 * fills.
 */
package com.milavia.activity;

import com.milavia.views.PullToRefreshView;

class LikeRefreshListener implements com.milavia.views.PullToRefreshView.OnHeaderRefreshListener{

	final FocusLikesActivity activity;
	
	LikeRefreshListener(FocusLikesActivity a)
	{
		activity = a;
	}
	
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Resets to page 1; loadLikes clears likeList for it.
		activity.pageNum = 1;
		activity.loadLikes();
	}

}
