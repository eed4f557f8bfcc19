/*
 * Turns message 1 from PayTask into a PayManager.PayResult and hands it to the manager's callback
 * on this handler's thread. If no callback is set, the result is dropped.
 */
package com.milavia.pay;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {
	final PayManager manager;
	ResultHandler(PayManager m){
		super();
		this.manager = m;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // payment result posted by PayTask
			PayManager.PayResult payResult = manager.new PayResult((String) msg.obj);
			if(manager.callback != null){
				manager.callback.onResult(payResult);
			}
			break;
		default:
			break;
		}
	}
}
