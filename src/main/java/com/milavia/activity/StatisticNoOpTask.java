package com.milavia.activity;

/**
 * Delayed refresh task of the cub statistics screen; it does nothing.
 */
class StatisticNoOpTask implements Runnable {

	final HBCubStatisticsActivity activity;

	StatisticNoOpTask(HBCubStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

	}

}
