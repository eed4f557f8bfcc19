/*
 * Asks for confirmation before removing a user from the blacklist. A long press looks up the user
 * at that row and opens a confirm dialog whose listener carries out the removal.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.UserList;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

/** Description; 黑名单列表长按监听 .
 */
class BlacknameLongClickListener implements AdapterView.OnItemLongClickListener{

	/** 主页面. */
	final BlacknameListActivity activity;
	/**
	 * 构造.
	 * @param activity 页面实例.
	 */
	BlacknameLongClickListener(BlacknameListActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, final long id) {
		final UserList.Info info = (UserList.Info) activity.blacklist.get(position);
		ConfirmDialog confirmDialog 
		= new ConfirmDialog(activity, R.style.dialog, activity.getString(R.string.setting_blackname_remove));
		confirmDialog.setListener(new BlacknameRemoveDialogListener(this, info));
		confirmDialog.show();
		// Returning false reports the long press as not handled.
		return false;
	}

}
