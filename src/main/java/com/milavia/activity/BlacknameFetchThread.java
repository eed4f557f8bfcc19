/*
 * Fetches the chat SDK's blacklist off the UI thread and, when it is non-empty, hands it to the
 * page's queryUsers on the UI thread. An empty result or a HyphenateException ends here with no UI
 * change.
 */
package com.milavia.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/** Description; 获取环信黑名单列表线程.
 */
class BlacknameFetchThread extends Thread{

	/** 主页面. */
	final BlacknameListActivity activity;
	/**
	 * 构造.
	 * @param activity 页面实例
	 */
	BlacknameFetchThread(BlacknameListActivity activity){
		this.activity =activity;
	}
	@Override
	public void run() {
		super.run();
		try {
			List<String> blacklist = EMClient.getInstance().contactManager().getBlackListFromServer();
			if(blacklist !=null && blacklist.size()>0){
				activity.runOnUiThread(new BlacknameFetchUiRunnable(this, blacklist));
			}
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}

}
