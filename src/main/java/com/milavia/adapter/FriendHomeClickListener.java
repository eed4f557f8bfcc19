/*
 * Opens PersonalHomePage for the friend captured when the row was bound. The friend's fid goes out
 * as the "uid" extra, and the activity starts from the owning adapter's context.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.db.FriendBean;

class FriendHomeClickListener implements View.OnClickListener {
	final FriendListAdapter owner;
	final FriendBean friend;
	
	FriendHomeClickListener(FriendListAdapter owner, FriendBean friend) {
		this.owner = owner;
		this.friend = friend;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, PersonalHomePage.class);
		intent.putExtra("uid", friend.getFid());
		owner.context.startActivity(intent);
	}

}
