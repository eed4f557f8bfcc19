/*
 * Runnable started on a worker thread by PayManager.pay. It passes the sign to a b built for the
 * activity and posts the returned string to the manager's handler, so the callback runs on the
 * handler's thread, not on the worker.
 */
package com.milavia.pay;

import android.app.Activity;
import android.os.Message;

class PayTask implements Runnable {
	final Activity activity;
	final String sign;
	final PayManager outer;
	
	PayTask(PayManager m, Activity a, String sign) {
		outer = m;
		activity = a;
		this.sign = sign;
	}

	@Override
	public void run() {
		com.alipay.sdk.app.b payTask = new com.alipay.sdk.app.b(activity);
		// 调用支付接口，获取支付结果
		String result = payTask.a(sign, true);

		Message msg = new Message();
		// what 1 is the only case ResultHandler acts on; any other value would be ignored.
		msg.what = 1;
		msg.obj = result;
		outer.handler.sendMessage(msg);
		
	}
	
}
