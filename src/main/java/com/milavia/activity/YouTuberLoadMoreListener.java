/*
 * Decides, on a pull-up, whether to load another page. Once pageNum has passed pageCount, it ends
 * the footer animation and shows a load-over toast. Otherwise it requests the next page with the
 * current uid and date range.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

/**
 * 上拉加载更多
 */
class YouTuberLoadMoreListener implements PullToRefreshView.OnFooterLoadListener {

    final YouTuberActivity activity;
    
    YouTuberLoadMoreListener(YouTuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // With pageCount 3, pageNum becomes 4 after pages 1-3 succeed, so no fourth request is
        // sent.
        if(activity.pageNum > activity.pageCount){
            activity.refreshView.onFooterLoadComplete();
            Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
        }else{
            activity.requestTaskList(activity.uid, activity.startTime, activity.endTime); 
        }        
    }

}
