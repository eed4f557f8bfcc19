/*
 * Turns friend-request results posted as Messages into local updates. For what 1 and 3, obj is the
 * requester's fid, and every FriendApplyBean row for the current uid and that fid gets state 1 or
 * 2 respectively. Both cases redraw the activity's adapter. Only case 1 then calls addFriend with
 * the fid.
 */
package com.milavia.activity;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.milavia.db.FriendApplyBean;
import com.milavia.hackbuteer.R;

import org.litepal.crud.DataSupport;

/**
 * Shows the result of accepting (1 done, 2 failed) or declining (3 done, 4 failed) a friend
 * request; a done request is stored with its new state and the list is redrawn.
 */
class FriendApplyHandler extends Handler {

	final NewFriendsMsgActivity activity;

	FriendApplyHandler(NewFriendsMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				String fid = (String) msg.obj;
				ContentValues values = new ContentValues();
				values.put("state", 1);
				// updateAll changes every matching row, so repeated requests from the same fid all
				// get the new state.
				DataSupport.updateAll(FriendApplyBean.class, values, "userId=? and fid=?", activity.userHelper.getUid(), fid);
				Toast.makeText(activity, activity.getResources().getString(R.string.Has_agreed_to), Toast.LENGTH_SHORT).show();
				activity.adapter.notifyDataSetChanged();
				activity.addFriend(fid);
				break;
			case 2:
				Toast.makeText(activity, activity.getResources().getString(R.string.agree_ed_fail), Toast.LENGTH_SHORT).show();
				break;
			case 3:
				// fid and values reuse the variables declared in case 1, because all cases share
				// one switch scope.
				fid = (String) msg.obj;
				values = new ContentValues();
				values.put("state", 2);
				DataSupport.updateAll(FriendApplyBean.class, values, "userId=? and fid=?", activity.userHelper.getUid(), fid);
				Toast.makeText(activity, activity.getResources().getString(R.string.ignore_ed), Toast.LENGTH_SHORT).show();
				activity.adapter.notifyDataSetChanged();
				break;
			case 4:
				Toast.makeText(activity, activity.getResources().getString(R.string.ignore_ed_fail), Toast.LENGTH_SHORT).show();
				break;
			// Any other what value is ignored.
			default:
				break;
		}
	}

}
