/*
 * Opens the help page in a JavaScript-enabled WebView, with device_type read from the stored
 * device id and language_type taken from the system language. Back steps through the WebView's
 * history before it leaves the screen.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import java.util.Locale;

/**
 * 帮助页面: the help page of the connected toy's type, in the system language, in a WebView.
 */
public class HelpActivity extends SwipeBackActivity {

	Dialog loadingDialog;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_layout);
		findViewById(R.id.activity_help_back).setOnClickListener(new HelpBackClickListener(this));
		webView = (WebView) findViewById(R.id.activity_help_webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new HelpWebViewClient(this));
		webView.setWebChromeClient(new HelpWebChromeClient(this));
		// language_type 1 = 中文, 2 = 其他语言
		int languageType = Locale.getDefault().getLanguage().equals("zh") ? 1 : 2;
		webView.loadUrl("https://api.service.example/api.php?m=feeling&a=help&device_type="
				+ AppPreferences.getInstance(this).getDeviceId() + "&language_type=" + languageType);
	}

	@Override
	public void onBackPressed() {
		// Pages opened inside the help page are stepped back one at a time, and only on the first
		// page does Back close the screen.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
