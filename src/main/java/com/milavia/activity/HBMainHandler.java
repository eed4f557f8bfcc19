/*
 * Handler for the main activity; each message goes to the base Handler first, and then the
 * activity's isAlive flag is checked.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class HBMainHandler extends Handler {

	final HBMainActivity activity;
	
	HBMainHandler(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
	      if (activity.isAlive) {
	      	}
	}
}
