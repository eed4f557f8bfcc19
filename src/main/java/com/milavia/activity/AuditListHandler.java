/*
 * Receives the reply to an audit list upload. On success the body is parsed with Gson into
 * AuditList, and a return code of 1 makes the activity load the audit list. Both outcomes dismiss
 * the loading dialog.
 */
package com.milavia.activity;

import com.milavia.beans.AuditList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * 上传审核列表，响应处理
 * 
 */
class AuditListHandler extends JsonResponseHandler {
	
	final AuditActivity activity;
	final ArrayList list;

	AuditListHandler(AuditActivity auditactivity, ArrayList obj) {
		activity = auditactivity;
		list = obj;
	}

	@Override
	public void onSuccess(int statusCode, Header headers[], byte responseBody[]) {
		String str = new String(responseBody);
		FileLogger.logInfo("AuditActivity", "milo...loadAuditList()...上传审核列表返回;" + str);
		AuditList auditlist = (new Gson()).fromJson(str, AuditList.class);
		activity.loadingDialog.dismiss();
		if (auditlist.getRetCode() == 1)
			activity.loadAuditList();
	}

	@Override
	public void onFailure(int statusCode, Header headers[],
			byte responseBody[], Throwable e) {
		if (responseBody != null) {
			String str = new String(responseBody);
			// A failure whose body is exactly "1" uploads the same list again through
			// uploadAuditList.
			if ("1".equals(str))
				activity.uploadAuditList(list);
		}
		activity.loadingDialog.dismiss();
	}
}
