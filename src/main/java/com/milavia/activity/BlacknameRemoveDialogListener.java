/*
 * Starts removing the chosen user from the blacklist on a background thread when the confirm
 * dialog reports button 2. Any other button value does nothing.
 */
package com.milavia.activity;

import com.milavia.beans.UserList;
import com.milavia.dialog.ConfirmDialog;

/** Description;移除黑名单确认对话框监听 .
 */
class BlacknameRemoveDialogListener implements ConfirmDialog.ConfirmDialogListener{

	/** 父级监听. */
	final BlacknameLongClickListener parent;
	
	/** 用户信息;. */
	final UserList.Info info;
	/**
	 * 构造.
	 * @param parent 父级监听
	 * @param info 用户信息;
	 */
	BlacknameRemoveDialogListener(BlacknameLongClickListener parent, UserList.Info info){
		this.parent = parent;
		this.info = info;
	}
	@Override
	public void onButtonClick(int which) {
		if(which == 2){
			new BlacknameRemoveThread(this).start();						
		}
	}

}
