/*
 * Receives the delayed messages 0 and 1 posted by the page listener; handleMessage has an empty
 * body, so they end here.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

// 接收页面切换发来的延时消息
	class PresentationHandler extends Handler {

		final ProductPresentationActivity activity;

		PresentationHandler(ProductPresentationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
		}

	}
