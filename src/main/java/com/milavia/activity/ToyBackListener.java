/*
 * Click listener that hands the tap to the toy screen's own back handling, so the on-screen button
 * acts like the back key.
 */
package com.milavia.activity;

import android.view.View;

/**
 * Back button of the toy screen.
 */
class ToyBackListener implements View.OnClickListener {

    final ToyActivity activity;

    ToyBackListener(ToyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
