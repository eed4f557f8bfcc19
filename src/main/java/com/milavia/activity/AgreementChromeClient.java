package com.milavia.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page loading progress of the use agreement and hides the bar when it is done.
 */
class AgreementChromeClient extends WebChromeClient {

    final UseAgreementActivity activity;

    AgreementChromeClient(UseAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress runs from 0 to 100. Any value below 100 shows the bar again, so every new page
        // load brings it back.
        if (newProgress == 100) {
            activity.loadingBar.setVisibility(View.GONE);
        } else {
            activity.loadingBar.setVisibility(View.VISIBLE);
            activity.loadingBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

}
