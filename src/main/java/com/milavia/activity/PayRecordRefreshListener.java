package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

/**
 * Loads the next page of recharge records when the list is pulled up, until the last page.
 */
class PayRecordRefreshListener implements PullToRefreshView.OnFooterRefreshListener {

	final PayRecordActivity activity;

	PayRecordRefreshListener(PayRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFooterLoad(PullToRefreshView view) {
		// pageSize holds the total page count from page_count, not the number of items per page.
		if (activity.pageNum >= activity.pageSize) {
			// No request follows, so the footer must be completed here.
			activity.refreshView.onFooterRefreshComplete();
			Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
		} else {
			// pageNum is raised before requestRecords. With page_count 3, the last request is for
			// page 3.
			activity.pageNum++;
			activity.requestRecords();
		}
	}

}
