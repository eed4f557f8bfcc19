/*
 * Handles the reply to submitting a VIP-audit batch. A parsed retCode of 1 reloads the page's
 * audit list, and a failure body of exactly "1" sends the same batch again through
 * uploadAuditList. The progress dialog is dismissed on both paths.
 */
package com.milavia.activity;

import com.milavia.beans.AuditVipList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * Description: 提交审核列表回调.
 */
class AuditVipCommitHandler extends JsonResponseHandler {
	
	/** 主页面. */
	private final AuditVIPActivity activity;
	/**
	 * The submitted batch, held so that a failed request can be resent unchanged.
	 */
	final ArrayList list;

	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 * @param list 审核列表
	 */
	AuditVipCommitHandler(AuditVIPActivity activity, ArrayList list){
		this.activity =activity;
		this.list =list;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		activity.loadingDialog.dismiss();
		String str = new String(response);
		FileLogger.logError("AuditActivity",  "dev...commitAuditList()..审核返回=;" + str);
		Gson gson = new Gson();
		AuditVipList list = gson.fromJson(str,  AuditVipList.class);
		if(list.getRetCode() == 1){
			activity.loadAuditList();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable arg3) {
		if(response != null){
			String str = new String(response);
			if("1".equals(str)){
				activity.uploadAuditList(list);
			}
		}
		activity.loadingDialog.dismiss();
	}

}
