package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

/**
 * Description：我关注的人列表上拉加载更多事件监听器
 */
class CharmRichFirstLoadMoreListener implements PullToRefreshView.OnFooterLoadListener {
	
	/** 主页面 */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichFirstLoadMoreListener(CharmRichActivity activity){
		this.activity =activity;
	}

	/**
	 * Stops the footer spinner and shows a toast once the current page passes the total page
	 * count.
	 */
	@Override
	public void onFooterLoad(PullToRefreshView view) {
		// 加载更多动态
		if(activity.myFocusPageNum > activity.myFocusPages){
			// 所有动态都加载完毕
			activity.myFocusRefreshView.onFooterRefreshComplete();
			Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
		}else{
			// 有更多动态数据
			activity.loadMyFocusList();
		}
	}

}
