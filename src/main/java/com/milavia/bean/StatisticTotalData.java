/*
 * Field-only holder of int and long totals, with no methods or logic.
 */
package com.milavia.bean;

public class StatisticTotalData {
	public int orgasmNum;
	public int gNum;
	public int timesNum;
	public long useTimes;
	public int avrgTimesNum;
	public int avrgGNum;
	public int avrgOrgasmNum;
	public int avrgUseTimes;
}
