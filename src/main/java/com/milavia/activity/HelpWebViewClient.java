/*
 * Keeps help-page navigation inside the WebView and ties a loading dialog to page loads. The
 * dialog is created and shown on the first page start, and it is dismissed when a page finishes or
 * fails.
 */
package com.milavia.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milavia.hackbuteer.R;
import com.milavia.utils.DialogUtils;

class HelpWebViewClient extends WebViewClient {

	final HelpActivity activity;
	
	HelpWebViewClient(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
    		// Loading the URL here and returning true keeps the link in this view.
    		view.loadUrl(url);
    		return true;
    	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Once the field is set, later page starts do not show the dialog again.
		if (activity.loadingDialog == null) {
	      activity.loadingDialog = DialogUtils.createLoadingDialog(activity, R.string.activity_loading);
	      activity.loadingDialog.show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
    		activity.loadingDialog.dismiss();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    		activity.loadingDialog.dismiss();
	}

}
