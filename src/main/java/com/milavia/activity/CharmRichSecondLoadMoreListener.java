package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

/**
 * Description：新动态列表上拉加载更多事件监听器
 */
class CharmRichSecondLoadMoreListener implements PullToRefreshView.OnFooterLoadListener {

	/** 主页面 */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichSecondLoadMoreListener(CharmRichActivity activity){
		this.activity =activity;
	}


	/**
	 * Requests the next page only while it does not pass the total page count.
	 */
	@Override
	public void onFooterLoad(PullToRefreshView view) {
		// 加载更多动态
		if(activity.newDynamicPageNum > activity.newDynamicPages){
			// 所有动态都加载完毕
			activity.newDynamicRefreshView.onFooterRefreshComplete();
			Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
		}else{
			// 有更多动态数据
			activity.loadNewDynamicList();
		}

	}

}
