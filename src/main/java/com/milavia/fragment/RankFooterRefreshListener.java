/*
 * Load-more callback for the rank list. Once pageNum has passed lastPosition, the page count from
 * the last response, it shows a load-over toast and ends the footer refresh. Otherwise it loads
 * the next page of selectedType.
 */
package com.milavia.fragment;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

class RankFooterRefreshListener implements PullToRefreshView.OnFooterLoadListener {
    final RankListMKFragment fragment;

    RankFooterRefreshListener(RankListMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        if (fragment.pageNum > fragment.lastPosition) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
            fragment.refreshView.finishFooterRefresh();
            fragment.friendAdapter.notifyDataSetChanged();
        } else {
            fragment.loadData(fragment.selectedType);
        }
    }
}
