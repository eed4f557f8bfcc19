/*
 * Run on its own thread by PayManager.auth; it builds a b and posts no message back.
 */
package com.milavia.pay;

import android.app.Activity;

class AuthTask implements Runnable {
	final Activity activity;
	final PayManager outer;
	
	AuthTask(PayManager m, Activity a) {
		outer = m;
		activity = a;
	}

	@Override
	public void run() {
		new com.alipay.sdk.app.b(activity);
	}
	
}
