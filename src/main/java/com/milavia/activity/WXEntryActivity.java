/*
 * Activity that only inherits the social library's WeChat callback handling, and its onCreate just
 * defers to the parent.
 */
package com.milavia.activity;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信界面
 * 
 */
public class WXEntryActivity extends WXCallbackActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
