/*
 * Fills the dynamic-audit page's list from a server reply. On success it stops the loading dialog
 * and pull-to-refresh, then parses the JSON with Gson. When retCode is 1, it marks each returned
 * item with status 4, appends the items to auditList and notifies the adapter. Both paths clear
 * the page's refreshing flag, but only success resets the search keyword.
 */
package com.milavia.activity;

import com.milavia.beans.AudiDynamicList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * Description: 初始审核动态列表回调.
 */
class AuditDynamicListLoadHandler extends JsonResponseHandler {
	
	/** 主页面. */
	private final AuditDynamicActivity activity;

	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditDynamicListLoadHandler(AuditDynamicActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		activity.loadingDialog.dismiss();
		activity.listView.onRefreshComplete();
		String str = new String(response);
		FileLogger.logError("AuditActivity",  "dev...loadAuditList()...获取审核列表返回;" + str);
		Gson gson = new Gson();
		AudiDynamicList list = gson.fromJson(str,  AudiDynamicList.class);
		if(list.getRetCode() == 1){
			// Items are added to what auditList already holds, and nothing here clears the list
			// first.
			List<AudiDynamicList.Data.AuditBean> gets = list.getData().getList();
			int size = gets.size();
			for(int i = 0 ; i< size ; i++){
				AudiDynamicList.Data.AuditBean bean = gets.get(i);
				// Every item in this reply gets status 4 before it reaches the adapter, whatever
				// status the server sent.
				bean.setStatus(4);
			}
			activity.auditList.addAll(gets);
			activity.adapter.notifyDataSetChanged();
		} 
		activity.refreshing = false;
		activity.keyword = "";
	}

	/**
	 * A body of exactly "1" triggers a full reload; the dialog and any pull-to-refresh state are
	 * cleared first.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable arg3) {
		activity.loadingDialog.dismiss();
		activity.listView.onRefreshComplete();
		activity.refreshing = false;
		if(response != null){
			String str = new String(response);
			if("1".equals(str)){
				activity.loadAuditList();
			}
		}
	}

}
