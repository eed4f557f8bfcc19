/*
 * Carries the fields of a WeChat Pay order to WeiXinPayManager.pay, which copies each getter into
 * the SDK's PayReq; the timestamp is kept as a long here and becomes a string only at that point.
 */
package com.milavia.payweixin;

public class PayOrder {
	
	private String appId;
	private String nonceStr;
	/**
	 * Copied into PayReq.packageValue.
	 */
	private String packageValue;
	private String partnerId;
	private String prepayId;
	/**
	 * Stored as a number; pay() converts it with String.valueOf, so 42 becomes the string "42".
	 */
	private long timestamp;
	/**
	 * Passed unchanged to PayReq.sign; nothing in this class computes or checks it.
	 */
	private String sign;
	
	public String getAppId() {
		return appId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	public String getNonceStr() {
		return nonceStr;
	}
	
	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}
	
	public String getPackageValue() {
		return packageValue;
	}
	
	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}
	
	public String getPartnerId() {
		return partnerId;
	}
	
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}
	
	public String getPrepayId() {
		return prepayId;
	}
	
	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public String getSign() {
		return sign;
	}
	
	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * Builds a log string from every field: appId comes first with no label, and timestamp is
	 * printed bare while the other values are quoted.
	 */
	@Override
	public String toString() {
		return "" + appId + 
                "', noncestr='" + nonceStr + 
                "', packagevalue='" + packageValue  + 
                "', partnerid='" + partnerId  + 
                "', prepayid='" + prepayId  + 
                "', timestamp=" + timestamp +  
                ", sign='" + sign + 
                "'}";
	}
}
