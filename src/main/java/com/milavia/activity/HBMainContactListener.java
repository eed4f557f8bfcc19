/*
 * Forwards Hyphenate contact events to the main activity after logging each one. A deleted contact
 * goes to onFriendDeleted, an invitation goes with its reason to onFriendApplyReceived, and an
 * accepted request goes to updateNotifyOnUi. Added contacts and declined requests are only logged.
 */
package com.milavia.activity;

import com.milavia.utils.FileLogger;
import com.hyphenate.EMContactListener;

/**
 * Receives contact events from the Hyphenate SDK for the main screen and hands them to it.
 */
class HBMainContactListener implements EMContactListener {

	/**
	 * The main activity that receives the forwarded events, held for the listener's whole
	 * lifetime.
	 */
	final HBMainActivity activity;
	
	HBMainContactListener(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContactAdded(String username) {
	    	FileLogger.logInfo("HBMainActivity", "arlo...onContactAdded() username="+username);
	    	
	}

	@Override
	public void onContactDeleted(String username) {
		FileLogger.logInfo("HBMainActivity", "arlo...onContactDeleted() username="+username);
		activity.onFriendDeleted(username);
	}

	@Override
	public void onContactInvited(String username, String reason) {
		FileLogger.logInfo("HBMainActivity", "arlo...onContactInvited() username="+username+" reason="+reason);
		activity.onFriendApplyReceived(username, reason);
	}

	@Override
	public void onFriendRequestAccepted(String username) {
		FileLogger.logInfo("HBMainActivity", "arlo...onFriendRequestAccepted()...username="+username);
		activity.updateNotifyOnUi(username);
	}

	@Override
	public void onFriendRequestDeclined(String username) {
		FileLogger.logInfo("HBMainActivity", "arlo...onFriendRequestDeclined()...username="+username);
	}

}
