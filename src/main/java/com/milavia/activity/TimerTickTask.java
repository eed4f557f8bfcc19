/*
 * Each tick advances serverTime by one while a main activity instance exists.
 */
package com.milavia.activity;

class TimerTickTask implements Runnable {

	final ServerTimeTimerTask timerTask;
	
	TimerTickTask(ServerTimeTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		if (HBMainActivity.instance != null) {
             timerTask.activity.serverTime = timerTask.activity.serverTime+1;
             	if (timerTask.activity.keepAliveInterval != 0) {
              	// E.g. base 1000 with interval 30 fires at 1030, 1060 and so on; the zero check
              	// above prevents a modulo by zero.
              	if (((timerTask.activity.serverTime - timerTask.activity.serverTimeBase) % timerTask.activity.keepAliveInterval) == 0) {
              		timerTask.activity.keepAlive();
              	}
             }
    		}
	}

}
