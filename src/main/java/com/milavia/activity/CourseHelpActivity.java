/*
 * Shows a help page in a WebView with JavaScript enabled. The page is chosen by the device
 * language: language_type 1 for Chinese, 2 for any other language. Closing is delegated to a
 * listener built with this activity.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

public class CourseHelpActivity extends SwipeBackActivity {
	private WebView webView;
	private View backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_help);
		initViews();
		loadHelpPage();
	}

	private void initViews() {
		backButton = findViewById(R.id.activity_course_help_back);
		// The back view's click handling is delegated to a listener that holds this activity.
		backButton.setOnClickListener(new CourseHelpCloseListener(this));
		webView = (WebView) findViewById(R.id.activity_course_help_webview);
		webView.getSettings().setJavaScriptEnabled(true);
	}

	private void loadHelpPage() {
		int deviceId = AppPreferences.getInstance(this).getDeviceId();
		webView.loadUrl(getHelpUrl(deviceId));
	}

	private String getHelpUrl(int deviceId) {
		// Only the first two characters of the locale string are used. For example, zh_CN or zh_TW
		// gives "zh" and language_type 1, while en_US gives language_type 2.
		String language = getResources().getConfiguration().locale.toString().substring(0, 2);
		String url = "";
		if (language.equals("zh")) {
			url = "https://api.service.example/api.php?m=feeling&a=help&device_type=16&language_type=1";
		} else {
			url = "https://api.service.example/api.php?m=feeling&a=help&device_type=16&language_type=2";
		}
		return url;
	}
}
