/*
 * A footer pull on the likes list advances pageNum and calls loadLikes until pageNum reaches the
 * page count held in unusedIndex.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

class LikeLoadMoreListener implements com.milavia.views.PullToRefreshView.OnFooterLoadListener{

	final FocusLikesActivity activity;
	
	LikeLoadMoreListener(FocusLikesActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onFooterLoad(PullToRefreshView view) {
		// For example, with a count of 3, pulls at pageNum 1 and 2 load pages 2 and 3, and at 3
		// the load-over toast shows instead.
		if(activity.pageNum >= activity.unusedIndex )
		{
			   activity.refreshView.onFooterLoadComplete();
			   Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
		}else
		{
			activity.pageNum++;
			activity.loadLikes();
		}
	}

}
