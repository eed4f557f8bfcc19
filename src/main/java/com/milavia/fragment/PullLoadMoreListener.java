/*
 * Requests the next self-dynamics page when the footer is pulled, unless
 * loadState.selfDynamicsLoaded is non-zero, in which case the footer load stops at once.
 */
package com.milavia.fragment;

import com.milavia.views.PullToRefreshView;

class PullLoadMoreListener implements PullToRefreshView.OnFooterLoadListener {
	final HBMineNewFragment fragment;
	PullLoadMoreListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore(PullToRefreshView view) {
		if (fragment.app.loadState.selfDynamicsLoaded == 0) {
			fragment.requestSelfDynamics();
		}else{
			fragment.pullRefreshView.stopFooterLoad();
		}
	}
}
