/*
 * Customizes JavaScript dialogs in the help page's WebView: alerts become short toasts, while
 * confirm and prompt dialogs keep the default WebChromeClient behavior.
 */
package com.milavia.activity;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class HelpWebChromeClient extends WebChromeClient {

	final HelpActivity activity;
	
	HelpWebChromeClient(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    		  Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    		  // The alert must be confirmed and true returned, or the page stays blocked waiting
    		  // for the alert to close.
    		  result.confirm();
    		  return true;
    		}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

}
