package com.milavia.activity;

import com.milavia.db.FriendApplyBean;
import com.milavia.dialog.ConfirmDialog;

import org.litepal.crud.DataSupport;

/**
 * Deletes a friend request after the user confirms, from the database and the cached list, and
 * redraws the list.
 */
class DeleteFriendListener implements ConfirmDialog.ConfirmDialogListener {

	final NewFriendsMsgActivity activity;
	final FriendApplyBean bean;

	DeleteFriendListener(NewFriendsMsgActivity activity, FriendApplyBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public void onResult(int option) {
		// Option 2 is the confirm button; anything else is ignored.
		if (option == 2) {
			// Deletes every request from this fid to the current user, not only the row of this
			// bean.
			DataSupport.deleteAll(FriendApplyBean.class, "userId=? and fid=?", activity.userHelper.getUid(), bean.getFid());
			// The app cache is reloaded from the database before the list is redrawn from it.
			activity.app.reload();
			activity.refreshList();
		}
	}

}
