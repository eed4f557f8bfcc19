/*
 * Handles taps in the my-focus list: in select mode it toggles the row's selection and redraws;
 * otherwise it builds a FriendBean from the row and opens ChatActivity with it and chatType 1.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.FocusFansList;
import com.milavia.db.FriendBean;

class FansItemClickListener implements AdapterView.OnItemClickListener{

	final FocusFansActivity activity;
	
	FansItemClickListener(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int pos, long arg3) {
		FocusFansList.Data.FocuFansBean b = activity.myFocusList.get(pos);
		if(activity.selectMode)
		{
			b.setIsSelect(!b.isSelect());
			activity.myFocusAdapter.notifyDataSetChanged();
		}else
		{
			FriendBean f = new FriendBean();
			// The bean's userId is the logged-in session user, and its fid is the tapped row's
			// uid.
			f.setUserId(activity.session.getUserId());
			f.setFid(b.getUid());
			f.setNickName(b.getNickname());
			f.setSex(b.getSex());
			f.setHeadImg(b.getHead_img());
			f.setDeviceImg("");
			f.setSignature("");
			Intent i = new Intent(activity, ChatActivity.class);
			i.putExtra("bean",f);
			i.putExtra("chatType", 1);
			activity.startActivity(i);
		}
	}

}
