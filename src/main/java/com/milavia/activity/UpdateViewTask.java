/*
 * Syncs the unread badge: it is hidden at zero and shown for a nonzero count only while another
 * fragment is current, and then the chat fragment is refreshed.
 */
package com.milavia.activity;

import android.view.View;

class UpdateViewTask implements Runnable {

	final HBMainActivity activity;
	
	UpdateViewTask(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
        	   if (activity.unreadCount == 0) {
        		   activity.notifyCountText.setVisibility(View.GONE);
        	   }else {
        		   if (activity.currentFragment != activity.chatFragment) {
        			  activity.notifyCountText.setVisibility(View.VISIBLE);
        		   }
        	   }
           //刷新
           activity.chatFragment.refresh();
	}

}
