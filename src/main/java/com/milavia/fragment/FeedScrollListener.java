/*
 * Tracks how far the feed has scrolled and hides the rocket button when scrolling stops near the
 * top.
 */
package com.milavia.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.milavia.utils.FileLogger;

class FeedScrollListener implements AbsListView.OnScrollListener{
	final HBMineNewFragment fragment;
	FeedScrollListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onScrollStateChanged(AbsListView arg0, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			FileLogger.logError("", "nilo...mFirstVisibleItem="+fragment.unusedCounter);
			// When scrolling stops with the value at 3 or less, for example first 0 with 3
			// visible, the button is hidden. Nothing here shows it again.
			if(fragment.unusedCounter<=3){
				fragment.rocketButton.setVisibility(View.GONE);
			}
			break;

		default:
			break;
		}
	}
	@Override
	public void onScroll(AbsListView arg0, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Stores the index just past the last visible row: first 2 with 4 visible gives 6.
		fragment.unusedCounter = firstVisibleItem + visibleItemCount;
	}
}
