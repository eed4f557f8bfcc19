/*
 * Routes a click on the back control to WebActivity's onBackPressed, giving it the same handling
 * as the system back key.
 */
package com.milavia.activity;

import android.view.View;

/**
 * 返回点击
 */
class WebBackClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
