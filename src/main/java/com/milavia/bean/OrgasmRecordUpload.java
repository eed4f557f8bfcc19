/*
 * Field-only holder whose two date fields are strings, not numbers.
 */
package com.milavia.bean;

public class OrgasmRecordUpload {
	public String modeId;
	public String orgasmDate;
	public String changeDate;
	public int orgasmTimes;
	public int modeType;
}
