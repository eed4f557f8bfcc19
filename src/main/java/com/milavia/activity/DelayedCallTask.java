package com.milavia.activity;

/**
 * Shows the update dialog for the notified version and flag on the UI thread.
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
		activity.showUpdateDialog(username, flag);
	}

}
