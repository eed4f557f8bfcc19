package com.milavia.activity;

import com.milavia.utils.FileLogger;

/**
 * Runs on the UI thread once per timer tick, assumed one second, so callTime counts call
 * seconds.
 */
class VideoCallTickRunnable implements Runnable {
	final CallTimerTask task;

	VideoCallTickRunnable(CallTimerTask calltimertask) {
		this.task = calltimertask;
	}

	@Override
	public void run() {
		// Interval 0 ends the call. It is also checked first because the modulo below would divide
		// by zero.
		if (task.activity.interval == 0) {
			if (task.activity.timer != null) {
				task.activity.timer.cancel();
				task.activity.timer = null;
				task.activity.endCall(true);
			}
		} else {
			if (task.activity.timer != null) {
				task.activity.callTime++;

				FileLogger.logError("",
						"milo....通话时间="
								+ (task.activity.callTime - task.activity.callStartSeconds));
				// With interval 60 a fee is submitted at 60, 120, 180 elapsed seconds.
				if ((task.activity.callTime - task.activity.callStartSeconds)
						% task.activity.interval == 0) {
					task.activity.uploadFacetimeRecord(false, 0);
				}
			}
		}
	}
}
