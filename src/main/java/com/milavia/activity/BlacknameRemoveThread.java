package com.milavia.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/** Description;移除黑名单线程 .
 */
class BlacknameRemoveThread extends Thread{

	/** 父级监听. */
	final BlacknameRemoveDialogListener parent;
	/**
	 * 构造.
	 * @param parent 移除黑名单确认对话框监听;
	 */
	BlacknameRemoveThread(BlacknameRemoveDialogListener parent){
		this.parent = parent;
	}
	
	/**
	 * The server call blocks, so it runs off the UI thread; the local list and adapter are updated
	 * on the UI thread, only when the call succeeds.
	 */
	@Override
	public void run() {
		super.run();
		try {
			EMClient.getInstance().contactManager().removeUserFromBlackList(parent.info.getUid());
			parent.parent.activity.runOnUiThread(new BlacknameRemoveUiRunnable(this));
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}

}
