package com.milavia.activity;

/**
 * Passes a username and flag to the activity's onNotifyUi when run, letting the update be posted.
 */
class DelayedCallTask implements Runnable {

	final HBMainActivity activity;
	final String username;
	final int flag;
	
	DelayedCallTask(HBMainActivity activity, String username, int flag) {
		this.activity = activity;
		this.username = username;
		this.flag = flag;
	}

	@Override
	public void run() {
		activity.onNotifyUi(username, flag);
	}

}
