/*
 * Chrome client for the mall page that turns script alerts into short toasts. Confirm and prompt
 * dialogs fall through to the default WebChromeClient handling.
 */
package com.milavia.activity;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class MallWebChromeClient extends WebChromeClient
{
	final MallWebView	webView;

	MallWebChromeClient(MallWebView webView)
	{
		this.webView = webView;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result)
	{
		// The toast uses the application context, so it does not depend on the activity window.
		Toast.makeText(webView.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
		// Confirming at once releases the page script that is waiting on the alert, since no real
		// dialog is shown.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result)
	{
		// Left to the default handling, as is the prompt below.
		return super.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result)
	{
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}
}
