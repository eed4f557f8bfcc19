/*
 * Stores and applies the profile response. The raw body replaces the cached row for the session
 * uid, then a retCode of 1 copies the profile fields into the session and binds them to the
 * fragment.
 */
package com.milavia.fragment;

import com.milavia.beans.UserInfo;
import com.milavia.db.CacheUserInfo;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

class UserInfoResponseHandler extends JsonResponseHandler {
	final HBMineNewFragment fragment;
	UserInfoResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		// The header refresh stops on success and failure alike.
		fragment.pullRefreshView.stopRefresh();
		 
		String infoStr = new String( response);
		// The cache is replaced before retCode is checked, so a response with another code is
		// cached too.
		DataSupport.deleteAll(CacheUserInfo.class, "uid=?",fragment.session.getUid());
		CacheUserInfo cacheUserInfo = new CacheUserInfo();
		cacheUserInfo.setUid(fragment.session.getUid());
		cacheUserInfo.setUserInfo(infoStr);
		cacheUserInfo.save();
		
		Gson gson = new Gson();
		UserInfo userInfo = gson.fromJson(infoStr, UserInfo.class);
		if (userInfo.getRetCode()==1) {
			UserInfo.Info info = userInfo.info;
			fragment.session.setHeadImgUrl(info.getHead_img());
			fragment.session.setNickname(info.getUsername());
			fragment.session.setSex(info.getSex());
			fragment.session.setSignature(info.getSignature());
			fragment.session.setLocation(info.getLocation());
			fragment.bindUserInfo(info);
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		fragment.pullRefreshView.stopRefresh();
	}
}
