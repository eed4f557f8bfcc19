/*
 * Timer task that runs on the timer's thread and only posts a VoiceCallTimerTick to the voice call
 * activity's UI thread.
 */
package com.milavia.activity;

import java.util.TimerTask;

/**
 * 定时上报通话费用
 * 
 */
class VoiceCallTimerTask extends TimerTask {
	final VoiceCallActivity activity;

	VoiceCallTimerTask(VoiceCallActivity ca) {
		activity = ca;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new VoiceCallTimerTick(this));
	}
}
