/*
 * Web client for the agreement page that keeps every link the page follows inside the same
 * WebView. The activity reference is stored but not read here.
 */
package com.milavia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient
{
	final AgreementWebActivity	activity;

	AgreementWebViewClient(AgreementWebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Returning true after loading the URL in this view tells the WebView the navigation is
		// handled, so no outside browser is opened.
		view.loadUrl(url);
		return true;
	}
}
