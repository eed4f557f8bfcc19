/*
 * Handles row buttons in the new-fans list: action 1 flips is_both between 0 and 1 and sends the
 * new value to followUser, and action 2 opens PersonalHomePage for the row's uid.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.beans.FocusFansList;

class FollowBothActionListener implements com.milavia.adapter.FocusFansAdapter.FansActionListener{

	final FocusFansActivity activity;
	
	FollowBothActionListener(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onClick(int action, int pos) {
		FocusFansList.Data.FocuFansBean bean=activity.newFansList.get(pos);
		switch(action)
		{
		case 1:
			if(bean.getIs_both()==0)
			{
				bean.setIs_both(1);
			}else
			{
				bean.setIs_both(0);
			}
			// The flag is flipped and redrawn before the request goes out, so the row shows the
			// new state at once.
			activity.newFansAdapter.notifyDataSetChanged();
			activity.followUser(bean.getIs_both(), bean.getUid());
			break;
		case 2:
			Intent i = new Intent(activity, PersonalHomePage.class);
			i.putExtra("uid", bean.getUid());
			activity.startActivity(i);
			break;
		}
	}

}
