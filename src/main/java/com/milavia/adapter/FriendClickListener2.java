/*
 * Opens PersonalHomePage for the friend whose avatar was tapped. The uid of the UserList.Info
 * captured at bind time is passed as the "uid" extra.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.UserList;

class FriendClickListener2 implements View.OnClickListener {
	final FriendListAdapter3 adapter;
	final UserList.Info info;

	FriendClickListener2(FriendListAdapter3 adapter1, UserList.Info info1) {
		adapter = adapter1;
		info = info1;
	}

	@Override
	public void onClick(View view) {
		Intent it = new Intent(adapter.context, PersonalHomePage.class);
		it.putExtra("uid", info.getUid());
		adapter.context.startActivity(it);
	}
}
