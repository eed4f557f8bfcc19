/*
 * Wraps the WeChat SDK for app payments. A lazily created singleton holds one IWXAPI handle and
 * one reusable PayReq. pay() copies a PayOrder into that request and sends it. The result arrives
 * when an Intent from WeChat is passed to handleResponse, which routes it to onResp. onResp logs
 * the response and hands its error code to the callback stored by the most recent pay() call.
 */
package com.milavia.payweixin;

import android.content.Context;
import android.content.Intent;

import com.milavia.utils.FileLogger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeiXinPayManager  implements IWXAPIEventHandler {

	public interface PayResultCallback {
		
		public void onPayResult(int errCode);
	}

	private static WeiXinPayManager instance;
	
	private IWXAPI api;
	private PayReq payRequest; 
	private PayResultCallback callback;
	
	/**
	 * The Context from the first call creates the instance; later calls return that instance and
	 * ignore their argument.
	 */
	public static WeiXinPayManager getInstance(Context context) {
		if (instance == null) {
			instance = new WeiXinPayManager(context);
		}
		return instance;
	}
	
	private WeiXinPayManager(Context context) {
		api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("");
		
		// One PayReq is reused; each pay() overwrites all seven fields before sending.
		payRequest = new PayReq(); 
	}
	
	public boolean isWeChatInstalled() {
		return api.isWXAppInstalled();
	}
	
	public void handleResponse(Intent intent) {
		api.handleIntent(intent, this);
	}
	
	public void pay(PayOrder order, PayResultCallback callback) {
		// A later pay() replaces this callback, so a result arriving afterwards goes to the newer
		// callback.
		this.callback = callback;
		
		payRequest.appId = order.getAppId();
		payRequest.partnerId = order.getPartnerId();
		payRequest.prepayId = order.getPrepayId();
		payRequest.packageValue = order.getPackageValue();
		payRequest.nonceStr = order.getNonceStr();
		// PayReq expects the timestamp as text, so the long is converted here.
		payRequest.timeStamp = String.valueOf(order.getTimestamp());
		payRequest.sign = order.getSign();
		
		api.sendReq(payRequest);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		FileLogger.logError("", "robin....onResp()....errCode="+resp.errCode
				+" errStr="+resp.errStr
				+" transaction="+resp.transaction
				);
		// If pay() has never been called, the response is only logged.
		if (callback != null) {
			callback.onPayResult(resp.errCode);
		}
	}
}
