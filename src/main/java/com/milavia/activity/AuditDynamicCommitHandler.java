/*
 * Handles the server reply to submitting a dynamic-audit batch. If the parsed retCode is 1, it
 * dismisses the progress dialog and reloads the audit list. If the failure body is exactly "1", it
 * passes the same batch back to the page's uploadAuditList.
 */
package com.milavia.activity;

import com.milavia.beans.AudiDynamicList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * Description: 提交审核列表回调.
 */
class AuditDynamicCommitHandler extends JsonResponseHandler {
	
	/** 主页面. */
	private final AuditDynamicActivity activity;
	/**
	 * The submitted batch, kept so that a failed request can be sent again unchanged.
	 */
	final ArrayList list;

	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 * @param list 审核列表
	 */
	AuditDynamicCommitHandler(AuditDynamicActivity activity, ArrayList list){
		this.activity =activity;
		this.list =list;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		activity.loadingDialog.dismiss();
		String str = new String(response);
		FileLogger.logError("AuditActivity",  "dev...commitAuditList()..审核返回=;" + str);
		Gson gson = new Gson();
		// This local variable hides the field of the same name, so the field still refers to the
		// submitted batch.
		AudiDynamicList list = gson.fromJson(str,  AudiDynamicList.class);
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
