/*
 * Callback of the user info request for the personal home page. On success it ends the
 * pull-to-refresh, replaces the cached copy of the raw reply for targetUid in the LitePal table
 * and then parses the reply with Gson. The info part is bound to the page only on retCode 1.
 */
package com.milavia.activity;

import com.milavia.beans.UserInfo;
import com.milavia.db.CacheUserInfo;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

/**
 * 用户信息回调：缓存原始返回，retCode 为 1 时显示到页面上。
 */
class UserInfoResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	UserInfoResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Called on both success and failure so the refresh indicator never stays spinning.
		activity.pullRefreshView.stopRefresh();
		String str = new String(responseBody);
		FileLogger.logError("", "jdoe....userinfo=" + str);
		// 每个用户只保留一条缓存
		DataSupport.deleteAll(CacheUserInfo.class, "uid=?", activity.targetUid);
		// The raw body is cached before its retCode is checked, so a reply with retCode other than
		// 1 also replaces the cached copy.
		CacheUserInfo cacheUserInfo = new CacheUserInfo();
		cacheUserInfo.setUid(activity.targetUid);
		cacheUserInfo.setUserInfo(str);
		cacheUserInfo.save();
		UserInfo userInfo = new Gson().fromJson(str, UserInfo.class);
		// Gson fills retCode and info by field name; any other retCode leaves the page as it was.
		if (userInfo.getRetCode() == 1) {
			activity.bindUserInfo(userInfo.info);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.pullRefreshView.stopRefresh();
	}
}
