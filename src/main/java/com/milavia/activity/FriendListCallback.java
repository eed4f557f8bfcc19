/*
 * Parses the friend-list reply with Gson. When retCode is 1, it replaces the application's
 * in-memory friends with one FriendBean per entry that has a friend id, each stamped with the
 * current user's uid. On a failure whose body is exactly "1", it asks the main activity to fetch
 * the list again.
 */
package com.milavia.activity;

import com.milavia.beans.FriendList;
import com.milavia.db.FriendBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

class FriendListCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	FriendListCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        	 String resp = new String(response);
        	 FileLogger.logError("HBMainActivity", "arlo...loadFriendList()...获取好友列表返回;"+resp);
       	 com.google.gson.Gson gson = new Gson();
       	 FriendList friendList = gson.fromJson(resp, FriendList.class);
       	 int code = friendList.getRetCode();
       	 if (code == 1) {
         		List<FriendList.Friend_list> list = friendList.getFriend_list();
             // The list is cleared before the loop, so friends the server no longer returns
             // disappear, and a success with no usable entries leaves it empty.
             activity.app.friends.clear();
             for (FriendList.Friend_list friend : list) {
             	// Entries with a null fid are skipped and never reach the list.
             	if (friend.getFid() != null) {
             		FriendBean bean = new FriendBean();
             		bean.setUserId(activity.preferences.getUid());
             		bean.setFid(friend.getFid());
                    bean.setNickName(friend.getF_nickname());
                    bean.setSex(friend.getF_sex());
                    bean.setHeadImg(friend.getF_headimg());
                    bean.setDeviceImg(friend.getDevice_thumb());
                    bean.setSignature(friend.getF_signature());
                    activity.app.friends.add(bean);
             	}
             }
             
       	 }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		if (response != null) {
			String resp = new String(response);
			if ("1".equals(resp)) {
				activity.fetchFriendList();
			}
		}
	}

}
