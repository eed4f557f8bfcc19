/*
 * Appends a VIP-audit list reply to the page. On success it stops the dialog and pull-to-refresh
 * and parses the JSON with Gson. For retCode 1, it sets each item's status to the string "5", adds
 * the items to auditList and notifies the adapter. It then clears refreshing and the keyword.
 */
package com.milavia.activity;

import com.milavia.beans.AuditVipList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * Description: 初始审核VIP列表回调.
 */
class AuditVipListLoadHandler extends JsonResponseHandler {
	
	/** 主页面. */
	private final AuditVIPActivity activity;

	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditVipListLoadHandler(AuditVIPActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		activity.loadingDialog.dismiss();
		activity.listView.onRefreshComplete();
		String str = new String(response);
		FileLogger.logError("AuditActivity",  "dev...loadAuditList()...获取审核列表返回;" + str);
		Gson gson = new Gson();
		AuditVipList list = gson.fromJson(str,  AuditVipList.class);
		if(list.getRetCode() == 1){
			// The list is raw, so each element is cast to AuditVipList.Data, and an element of any
			// other type throws ClassCastException here.
			List gets = list.getList();
			int size = gets.size();
			for(int i = 0 ; i< size ; i++){
				AuditVipList.Data bean = (AuditVipList.Data) gets.get(i);
				bean.setStatus("5");
			}
			activity.auditList.addAll(gets);
			activity.adapter.notifyDataSetChanged();
		} 
		activity.refreshing = false;
		activity.keyword = "";
	}

	/**
	 * A body of exactly "1" triggers a reload; the dialog and any pull-to-refresh state are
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
