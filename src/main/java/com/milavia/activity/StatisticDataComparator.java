package com.milavia.activity;

import com.milavia.bean.StatisticData;

import java.util.Comparator;

/**
 * Sorts the cub statistic days ascending by their date value.
 */
class StatisticDataComparator implements Comparator<StatisticData> {

	final HBCubStatisticsActivity activity;

	StatisticDataComparator(HBCubStatisticsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Negative when s1.data is smaller, so the smallest value sorts first; equal values give 0.
	 */
	@Override
	public int compare(StatisticData s1, StatisticData s2) {
		// The difference is cast to int, so gaps beyond the int range can give the wrong sign.
		return (int) (s1.data - s2.data);
	}

}
