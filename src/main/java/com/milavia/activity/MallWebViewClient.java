/*
 * Web client for the mall page that keeps every navigation in the same WebView and ties a loading
 * dialog to the page load. The dialog is stored on the MallWebView activity and shared with it.
 * onPageStarted creates and shows it, and onPageFinished or onReceivedError dismisses it.
 */
package com.milavia.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milavia.hackbuteer.R;
import com.milavia.utils.DialogUtils;

class MallWebViewClient extends WebViewClient
{
	final MallWebView	webView;

	MallWebViewClient(MallWebView webView)
	{
		this.webView = webView;
	}

	@Override
	public void onLoadResource(WebView view, String url)
	{
		super.onLoadResource(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Returning true marks the URL as handled here, so links stay in this WebView.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// A dialog is built and shown only while the field is null. A dismissed dialog stays in
		// the field, so later page starts do not build another one.
		if (null == webView.loadingDialog)
		{
			webView.loadingDialog = DialogUtils.createLoadingDialog(webView, R.string.activity_loading);
			webView.loadingDialog.show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		webView.loadingDialog.dismiss();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl)
	{
		webView.loadingDialog.dismiss();
	}
}
