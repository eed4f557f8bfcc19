/*
 * Click listener for the shake screen whose onClick does nothing; the stored activity is never
 * read.
 */
package com.milavia.activity;

import android.view.View;

class ShakeNoOpClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    ShakeNoOpClickListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
