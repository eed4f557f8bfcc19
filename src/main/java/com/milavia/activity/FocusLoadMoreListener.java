package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

class FocusLoadMoreListener implements com.milavia.views.PullToRefreshView.OnFooterLoadListener{

	final FocusDetailActivity activity;
	
	FocusLoadMoreListener(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onFooterLoad(PullToRefreshView view) {
		// pageNum is the next page to load; no request goes out once it is past the page count.
		if(activity.pageNum > activity.unusedCount )
		   {
			   // The footer must be closed here, since no response will arrive to close it.
			   activity.pullRefresh.onFooterLoadComplete();
			   Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
		   }else
		   {
			   activity.loadComments();
		   }
	}

}
