/*
 * Handles the reply to the add-friend request that AddFriendTask sends; success makes the main
 * screen's chat fragment reload its friends, and failure is ignored.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;

class AddFriendCallback2 extends JsonResponseHandler {

	final AddFriendTask task;
	
	AddFriendCallback2(AddFriendTask task) {
		this.task = task;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		// The chat fragment may not exist yet, and then the reload is skipped.
		if (task.activity.chatFragment != null) {
    	        	task.activity.chatFragment.reloadFriends();
    		}
	}

	@Override
    	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
	}

}
