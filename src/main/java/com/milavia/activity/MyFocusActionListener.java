/*
 * Handles row buttons in the my-focus list: action 1 records the row and unfollows through
 * followUser with 0, and action 2 opens PersonalHomePage for the row's uid.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.beans.FocusFansList;

class MyFocusActionListener implements com.milavia.adapter.FocusFansAdapter.FansActionListener{

	final FocusFansActivity activity;
	
	MyFocusActionListener(FocusFansActivity a)
	{
		activity = a;
	}
		

	@Override
	public void onClick(int action, int pos) {
		FocusFansList.Data.FocuFansBean bean=activity.myFocusList.get(pos);
		switch(action)
		{
		case 1:
			// UnfollowHandler removes the row at pendingLoad once the server confirms.
			activity.pendingLoad=pos;
			activity.followUser(0, bean.getUid());
			break;
		case 2:
			Intent i = new Intent(activity, PersonalHomePage.class);
			i.putExtra("uid", bean.getUid());
			activity.startActivity(i);
			break;
		}
	}

}
