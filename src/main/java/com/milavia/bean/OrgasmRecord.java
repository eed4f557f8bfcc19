/*
 * Field-only record keyed by user, device and mode, with counts and long timestamps.
 */
package com.milavia.bean;

public class OrgasmRecord {
	public String userId;
	public String deviceId;
	public String modeId;
	public int orgasmTimes;
	public long orgasmDate;
	public long changeDate;
	public int modeType;
	public int flag;
}
