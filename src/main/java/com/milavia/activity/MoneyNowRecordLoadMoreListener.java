package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

/**
 * Footer load listener for the withdraw record list. It either stops at the last page or asks
 * MoneyNowRecordActivity for the next one.
 */
class MoneyNowRecordLoadMoreListener implements PullToRefreshView.OnFooterLoadListener
{
	final MoneyNowRecordActivity	activity;

	MoneyNowRecordLoadMoreListener(MoneyNowRecordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFooterLoad(PullToRefreshView view)
	{
		// With pageSize 3 and pageNum 3, the footer is closed and a load-over toast is shown, and
		// no request is sent.
		if (activity.pageNum >= activity.pageSize)
		{
			activity.refreshView.onFooterLoadFinish();
			Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
		}
		else
		{
			// pageNum goes up before the request, so requestRecordList fetches the next page.
			activity.pageNum ++;
			activity.requestRecordList();
		}
	}
}
