package com.milavia.activity;

/**
 * Despite the name, running this task deletes the contact through the activity rather than sending
 * a request.
 */
class FriendRequestTask implements Runnable {

	final HBMainActivity activity;
	final String username;
	
	FriendRequestTask(HBMainActivity activity, String username) {
		this.activity = activity;
		this.username = username;
	}

	@Override
	public void run() {
		activity.deleteContact(username);
	}

}
