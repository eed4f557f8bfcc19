/*
 * Shows a web page whose address and optional title come from the launching intent's link and name
 * extras. JavaScript and zoom controls are turned on. A chrome client and a URL client, both given
 * this activity, are attached around the load, and the back view gets its own listener.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

/**
 * 网页链接
 * 
 */
public class WebActivity extends SwipeBackActivity {
	TextView titleView;
	private WebView webView;
	private String url;
	private String title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		 url = getIntent().getStringExtra("link");
		 title = getIntent().getStringExtra("name");
		 webView = (WebView) findViewById(R.id.webView);
		 titleView = (TextView) findViewById(R.id.webView_title);
		// An empty or missing name leaves the layout's default title in place.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}

		WebChromeTitleClient mWebChromeClient = new WebChromeTitleClient(this);

		webView.setWebChromeClient(mWebChromeClient);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// Drops any JavaScript interface registered under this name. This matters because
		// JavaScript is enabled just above.
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		// A null link extra is passed straight to loadUrl.
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewUrlClient(this));
		((TextView) findViewById(R.id.back))
				.setOnClickListener(new WebBackClickListener(this));
	}
}
