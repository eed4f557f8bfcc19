/*
 * Appends one page of the followed-users list from a server reply. Both success and failure end
 * the header and footer refresh animations and dismiss the loading dialog. On retCode 1 it
 * advances myFocusPageNum, records the total page count and appends the items. The load-more
 * listener compares the page number with that total to decide whether to fetch again.
 */
package com.milavia.activity;

import com.milavia.beans.CharmRichList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Description：加载我关注的人列表消息回调
 */
class CharmRichFirstLoadHandler extends JsonResponseHandler {

	/** 主页面 */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichFirstLoadHandler(CharmRichActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		activity.myFocusRefreshView.onHeaderRefreshComplete();
		activity.myFocusRefreshView.onFooterRefreshComplete();
		activity.loadingDialog.dismiss();
		String str = new String(bytes);
		FileLogger.logError("", "dev...focus=" + str);
		Gson gson = new Gson();
		try {
			CharmRichList dynamicList = gson.fromJson(str, CharmRichList.class);
	
			if(dynamicList.getRetCode() == 1){
				// 正确返回数据
				activity.myFocusPageNum ++;  //页码自增
				activity.myFocusPages = dynamicList.getData().getPage_count();	//总页数
				
				activity.myFocusList.addAll(dynamicList.getData().getList());							//添加到数组列表
				activity.myFocusAdapter.notifyDataSetChanged();										//刷新数据
			}
		} catch (Exception e) {
			// Any exception from parsing or from a missing data block is only logged, so the page
			// shows no error.
			FileLogger.logError("", "dev...err=" + e.getMessage());
		}

	}


	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable t) {
		activity.loadingDialog.dismiss();
		activity.myFocusRefreshView.onHeaderRefreshComplete();
		activity.myFocusRefreshView.onFooterRefreshComplete();
		FileLogger.logError("", "dev....dynamic.获取失败 statusCode=" + statusCode);
	}

}
