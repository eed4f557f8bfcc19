/*
 * Runnable for the statistics screen whose run method does nothing.
 */
package com.milavia.activity;

class NoOpTask implements Runnable {

	final HBStatisticsActivity activity;
	
	NoOpTask(HBStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		
	}

}
