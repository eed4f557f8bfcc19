/*
 * Alerts the user to a new event. It vibrates when more than five seconds separate startTime and
 * lastRefreshTime, then plays the default notification ringtone, which is loaded once and cached
 * on the activity.
 */
package com.milavia.activity;

import android.media.RingtoneManager;
import android.net.Uri;

class VibrateRingtoneTask implements Runnable {

	final HBMainActivity activity;
	
	VibrateRingtoneTask(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		long tt = activity.lastRefreshTime - activity.startTime;
	    	if ( tt > 5000) {
		    	long[] pattern = {0,180,80,120}; // OFF/ON/OFF/ON...
		    	activity.vibrator.vibrate(pattern, -1);
		    	// Resetting startTime restarts the five-second window.
		    	activity.startTime = System.currentTimeMillis();
	    	}
	    	if (activity.ringtone == null) {
	    		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);//通知声音
			activity.ringtone = RingtoneManager.getRingtone(activity, notification);  
			if (activity.ringtone == null) {
				return;
			}
	    	}
	    activity.ringtone.play();
	}

}
