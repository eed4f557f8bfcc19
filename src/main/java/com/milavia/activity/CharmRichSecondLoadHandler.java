/*
 * Appends one page of the new-dynamics list from a server reply. Both outcomes stop the header and
 * footer refresh animations and dismiss the loading dialog. On retCode 1 it advances
 * newDynamicPageNum, stores the total page count and appends the items for the load-more check to
 * use.
 */
package com.milavia.activity;

import com.milavia.beans.CharmRichList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Description：加载新动态列表消息回调
 */
class CharmRichSecondLoadHandler extends JsonResponseHandler {

	/** 主页面 */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichSecondLoadHandler(CharmRichActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		activity.newDynamicRefreshView.onHeaderRefreshComplete();
		activity.newDynamicRefreshView.onFooterRefreshComplete();
		activity.loadingDialog.dismiss();
		String str = new String(bytes);
		Gson gson = new Gson();
		CharmRichList userRichList = gson.fromJson(str, CharmRichList.class);
		if(userRichList.getRetCode() == 1){		
			// Example: after page 1 of 3 arrives, newDynamicPageNum becomes 2 and newDynamicPages
			// 3, so load-more keeps fetching until the counter reaches 4.
			activity.newDynamicPageNum ++;		//页码自增
			activity.newDynamicPages = userRichList.getData().getPage_count();	//总页数
			activity.newDynamicList.addAll(userRichList.getData().getList());	//添加到数组列表
			activity.newDynamicAdapter.notifyDataSetChanged();					//刷新数据
		}
	}


	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable t) {
		activity.loadingDialog.dismiss();
		activity.newDynamicRefreshView.onHeaderRefreshComplete();
		activity.newDynamicRefreshView.onFooterRefreshComplete();
		FileLogger.logError("", "dev....dynamic.获取失败 statusCode=" + statusCode);
	}

}
