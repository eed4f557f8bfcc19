package com.milavia.activity;

/** Description;移除黑名单线程ui更新.
 */
class BlacknameRemoveUiRunnable implements Runnable{

	/** 父级线程. */
	final BlacknameRemoveThread thread;
	/**
	 * 构造.
	 * @param thread 父级线程
	 */
	BlacknameRemoveUiRunnable(BlacknameRemoveThread thread){
		this.thread = thread;
	}
	/**
	 * Runs on the UI thread, so the list the adapter shows loses the item just before it is told.
	 */
	@Override
	public void run() {
		thread.parent.parent.activity.blacklist.remove(thread.parent.info);
		thread.parent.parent.activity.adapter.notifyDataSetChanged();
	}
}
