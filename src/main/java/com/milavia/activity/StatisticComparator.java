/*
 * Orders StatisticData by ascending data value through a raw Comparator.
 */
package com.milavia.activity;

import com.milavia.bean.StatisticData;

import java.util.Comparator;

class StatisticComparator implements Comparator {
	
	final HBStatisticsActivity activity;
	
	StatisticComparator(HBStatisticsActivity activity) {
		this.activity = activity;
	}

	public int compare(Object o1, Object o2) {
		StatisticData s1 = (StatisticData) o1;
		StatisticData s2 = (StatisticData) o2;
		return compareByData(s1, s2);
	}

	public int compareByData(StatisticData s1, StatisticData s2) {
		// The difference is cast to int, and its sign decides the order; e.g. 3 against 7 gives
		// -4, so 3 sorts first.
		return (int)(s1.data - s2.data);
	}
}
