/*
 * Appends the users parsed from the blacklist query reply to the page's blacklist and refreshes
 * the adapter. This happens only when parsing gives a non-null result with retCode 1. The loading
 * dialog is dismissed on success and on failure alike.
 */
package com.milavia.activity;

import com.milavia.beans.UserList;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/** Description; 黑名单列表获取回调 .
 */
class BlacknameListLoadHandler extends JsonResponseHandler{

	/** 主页面. */
	private final BlacknameListActivity activity;
	/**
	 * 构造.
	 * @param activity 页面实例
	 */
	BlacknameListLoadHandler(BlacknameListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(int statusCode, Header[] arg1, byte[] bytes) {
		activity.loadingDialog.dismiss();
		String str = new String(bytes);
		Gson gson = new Gson();
		UserList userlist = gson.fromJson(str, UserList.class);
		// The null check covers an empty body, for which Gson returns null.
		if(userlist != null && userlist.getRetCode() == 1){
			activity.blacklist.addAll(userlist.getData());
			activity.adapter.notifyDataSetChanged();
		}
	}
	@Override
	public void onFailure(int statuCode, Header[] arg1, byte[] arg2,
			Throwable arg3) {
		activity.loadingDialog.dismiss();
	}

}
