/*
 * Builds a JSON body holding the target user id and the stored session token, then posts it to the
 * add-friend endpoint with an AddFriendCallback2 that refers back to this task.
 */
package com.milavia.activity;

import com.milavia.network.ApiClient;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class AddFriendTask implements Runnable {

	final HBMainActivity activity;
	final String toUid;
	
	AddFriendTask(HBMainActivity activity, String toUid) {
		this.activity = activity;
		this.toUid = toUid;
	}

	@Override
	public void run() {
		Map<String, Object> params = new HashMap<>();
		params.put("to_uid", toUid);
		params.put("token", activity.preferences.getToken());
		
		Gson gson = new Gson();
		String json = gson.toJson(params);
		ApiClient.sendRequest(activity, "/api.php?m=feeling&a=addFriend", json.toString(), new AddFriendCallback2(this));
	}

}
