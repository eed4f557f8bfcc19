/*
 * One voice call timer step on the UI thread. An interval of 0 stops the timer and hangs up;
 * otherwise callSeconds advances, and a fee is submitted at every whole interval.
 */
package com.milavia.activity;

import com.milavia.utils.FileLogger;

/**
 * 定时上报通话费用,耗用的声/视频通话计费单元
 * 
 * 
 */
class VoiceCallTimerTick implements Runnable {

	final VoiceCallTimerTask task;

	VoiceCallTimerTick(VoiceCallTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {

		if (task.activity.interval == 0) {
			if (task.activity.timer != null) {
				task.activity.timer.cancel();
				task.activity.timer = null;
				task.activity.hangUp(true);
			}

		} else {

			// Ticks still queued after the timer was cleared do nothing.
			if (task.activity.timer != null) {
				task.activity.callSeconds++;
				FileLogger.logError(
						"",
						"milo....通话时间="
								+ (task.activity.callSeconds - task.activity.callStartSeconds));

				// A start of 1000 with an interval of 60 submits fees at callSeconds 1060, 1120
				// and so on.
				if ((task.activity.callSeconds - task.activity.callStartSeconds)
						% task.activity.interval == 0) {
					task.activity.submitCallFee(false, 0);
				}

			}
		}
	}
}
