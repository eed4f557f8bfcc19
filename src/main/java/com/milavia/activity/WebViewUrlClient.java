/*
 * Keeps link navigation inside the same WebView by loading each requested URL itself and returning
 * true to mark the URL as handled.
 */
package com.milavia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在当前WebView中加载链接
 */
class WebViewUrlClient extends WebViewClient {
    final WebActivity activity;

    WebViewUrlClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
