/*
 * Click listener that closes the load-protect screen by finishing its activity, whatever view was
 * clicked.
 */
package com.milavia.activity;

import android.view.View;

class LoadProtectFinishListener implements View.OnClickListener {

    final LoadProtectActivity loadProtectActivity;

    LoadProtectFinishListener(LoadProtectActivity activity) {
        this.loadProtectActivity = activity;
    }

    @Override
    public void onClick(View view) {
        loadProtectActivity.finish();
    }
}
