/*
 * Shows each page title the WebView reports in WebActivity's titleView, after the base
 * WebChromeClient has handled it.
 */
package com.milavia.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 修改标题
 */
class WebChromeTitleClient extends WebChromeClient {
    final WebActivity activity;

    WebChromeTitleClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.titleView.setText(title);
    }

}
