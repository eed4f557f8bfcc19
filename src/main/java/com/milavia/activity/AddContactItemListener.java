/*
 * Sends a friend request for a tapped search result. The position picks a FriendBean from the
 * activity's friends list. Its fid and the user's token are serialized with Gson into a JSON body,
 * and that body goes to addFriend along with the fid.
 */
package com.milavia.activity;

import com.milavia.adapter.FriendListAdapter;
import com.milavia.db.FriendBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The add indicator of a search hit: sends a friend request to that user.
 */
class AddContactItemListener implements FriendListAdapter.FriendActionListener {

	final AddContactActivity activity;

	AddContactItemListener(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFriendClick(int position) {
		FriendBean bean = activity.friends.get(position);
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("to_uid", bean.getFid());
		body.put("token", activity.userHelper.getToken());
		activity.addFriend(bean.getFid(), new Gson().toJson(body));
	}

}
