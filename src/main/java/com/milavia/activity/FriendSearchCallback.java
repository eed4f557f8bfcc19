/*
 * Completes a friend application with profile data from a user lookup. When the reply has retCode
 * 1 and a non-empty InfoList, the first entry's fields fill a new FriendApplyBean together with
 * the given friend id and reason, state 0 and the current time. The bean is saved to the database
 * and appended to the application's apply list, and then the unread count is refreshed.
 */
package com.milavia.activity;

import com.milavia.db.FriendApplyBean;
import com.milavia.network.RequestCallback.RequestCallbackListener;
import com.milavia.utils.FileLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FriendSearchCallback implements RequestCallbackListener {

	final HBMainActivity activity;
	final String friendId;
	final String reason;
	
	FriendSearchCallback(HBMainActivity activity, String friendId, String reason) {
		this.activity = activity;
		this.friendId = friendId;
		this.reason = reason;
	}

	@Override
	public void onSuccess(String response) {
		String resp = response;
	    FileLogger.logInfo("HBMainActivity", "arlo...searchFriends()...返回:"+resp);
	    try {
			JSONObject json = new JSONObject(resp);
			int code = json.getInt("retCode");
			if (code == 1) {
    			JSONArray array = json.getJSONArray("InfoList");
    			// Only the first entry is read; any further entries are ignored.
    			if (array.length() > 0) {
    				JSONObject data = (JSONObject) array.get(0);
    				FriendApplyBean friendApplyBean = new FriendApplyBean();
    				friendApplyBean.setFid(friendId);
    				friendApplyBean.setReason(reason);
    				friendApplyBean.setUserId(activity.preferences.getUid());
    				friendApplyBean.setState(0);
    				friendApplyBean.setHeadImg(data.getString("head_img"));
    				friendApplyBean.setDevice_thumb(data.getString("device_thumb"));
    				friendApplyBean.setNickname(data.getString("nickname"));
    				friendApplyBean.setSignature(data.getString("signature"));
    				// addTime comes from the local clock in milliseconds, not from the server.
    				friendApplyBean.setAddTime(System.currentTimeMillis());
    				friendApplyBean.setSex(data.getString("sex"));
    				friendApplyBean.save();
    				activity.app.getFriendApplyList().add(friendApplyBean);
    				activity.refreshUnreadCount();
    			}
    		}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode) {
		
	}

	@Override
	public void onFinish() {
		
	}

}
