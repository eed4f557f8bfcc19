/*
 * Starts payment and authorization work on new background threads and returns payment results
 * through a Handler to one stored callback. PayTask posts the raw result string as message 1.
 * ResultHandler parses that string into a PayResult and calls the callback on the handler's
 * thread.
 */
package com.milavia.pay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.milavia.utils.FileLogger;

public class PayManager{
	Handler handler;
	private static PayManager instance;
	PayCallback callback;
	private static final int MSG_PAY = 1;
	private static final int MSG_AUTH = 2;
	/**
	 * Created on first call. The constructor builds a ResultHandler bound to the calling thread's
	 * Looper, so that first call must come from a thread that has one, normally the main thread.
	 */
	public static PayManager getInstance(){
		if(instance == null)
			instance = new PayManager();
		return instance;
	}
	private PayManager() {
		super();
		handler = new ResultHandler(this);
	}	
	public void setCallback(PayCallback callback){
		this.callback = callback;
	}
	public void pay(Activity activity,String orderInfo,String sign,String signType,PayCallback cb){
		// This replaces any earlier callback, so only the latest caller hears of a result; the new
		// thread receives only the sign string.
		callback = cb;
		FileLogger.logError("", "morgan----------------------提交给支付宝sign="+sign);
		PayTask payTask = new PayTask(this, activity, sign);
		new Thread(payTask).start();
	}
	public void auth(Activity activity){
		AuthTask authTask = new AuthTask(this,activity);
		new Thread(authTask).start();
	}	
	public String getSignType() {
		return "sign_type=\"RSA\"";
	}

	public class PayResult {
		private String resultStatus;
		private String result;
		private String memo;

		/**
		 * The input is split on ';' into key={value} parts; a null or empty string leaves all
		 * three fields null.
		 */
		public PayResult(String rawResult) {

			if (TextUtils.isEmpty(rawResult))
				return;

			String[] resultParams = rawResult.split(";");
			for (String resultParam : resultParams) {
				if (resultParam.startsWith("resultStatus")) {
					resultStatus = parseField(resultParam, "resultStatus");
				}
				if (resultParam.startsWith("result")) {
					result = parseField(resultParam, "result");
				}
				if (resultParam.startsWith("memo")) {
					memo = parseField(resultParam, "memo");
				}
			}
		}

		@Override
		public String toString() {
			return "resultStatus={" + resultStatus + "};memo={" + memo
					+ "};result={" + result + "}";
		}

		/**
		 * Takes the text after "tag={" up to the last '}', so "memo={ok}" gives "ok".
		 */
		private String parseField(String from, String tag) {
			String start = tag + "={";
			int startIndex = from.indexOf(start);
			return from.substring(start.length() + startIndex,
					from.lastIndexOf("}"));
		}

		public String getResultStatus() {
			return resultStatus;
		}

		public String getMemo() {
			return memo;
		}

		public String getResult() {
			return result;
		}
	}	
	public interface PayCallback{
		public void onResult(PayResult result);
	}
}
