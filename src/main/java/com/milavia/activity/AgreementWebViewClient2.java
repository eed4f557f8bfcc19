package com.milavia.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milavia.hackbuteer.R;
import com.milavia.utils.DialogUtils;

/**
 * Keeps every link of the use agreement inside the WebView and shows a loading dialog for the
 * first page.
 */
class AgreementWebViewClient2 extends WebViewClient {

    final UseAgreementActivity activity;

    AgreementWebViewClient2(UseAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading here and returning true keeps links in this WebView instead of opening a
        // browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The dialog is created once, so later page loads don't show it again.
        if (activity.dialog == null) {
            activity.dialog = DialogUtils.createLoadingDialog(activity, R.string.activity_loading);
            activity.dialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Relies on onPageStarted having set dialog; dismissing an already closed dialog does
        // nothing.
        activity.dialog.dismiss();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A failed load also closes the dialog.
        activity.dialog.dismiss();
    }

}
