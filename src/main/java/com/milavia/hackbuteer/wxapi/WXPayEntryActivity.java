package com.milavia.hackbuteer.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.milavia.payweixin.WeiXinPayManager;

/**
 * 微信支付结果: WeChat opens this screen with the payment answer, which goes on to the pay manager.
 */
public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeiXinPayManager.getInstance(this).handleResponse(getIntent());
		// The activity finishes at once, after the answer is handed over, so the screen does not
		// stay on top.
		finish();
	}
}
