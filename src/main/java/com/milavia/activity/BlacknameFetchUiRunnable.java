package com.milavia.activity;

import java.util.List;

/** Description; 获取到环信黑名单列表之后处理逻辑.
 */
class BlacknameFetchUiRunnable implements Runnable{

	/** 父级线程. */
	final BlacknameFetchThread fetchThread;
	
	/** 环信黑名单列表. */
	final List blacklist;
	/**
	 * 构造.
	 * @param fetchThread 父级线程;
	 * @param blacklist 环信黑名单列表
	 */
	BlacknameFetchUiRunnable(BlacknameFetchThread fetchThread, List blacklist){
		this.fetchThread = fetchThread;
		this.blacklist = blacklist;
	}
	/**
	 * Runs on the UI thread to look up user details for the fetched IDs.
	 */
	@Override
	public void run() {
		fetchThread.activity.queryUsers(blacklist);
	}

}
