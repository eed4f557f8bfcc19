/*
 * Plain mutable holder for three strings: the order text, the sign type and the signature, each
 * null until its setter runs.
 */
package com.milavia.pay;

public class OrderInfo {
	private String orderInfo;
	private String signType;
	private String sign;
	public String getOrderInfo() {
		return orderInfo;
	}
	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}
	public String getSignType() {
		return signType;
	}
	public void setSignType(String signType) {
		this.signType = signType;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}

	
}
