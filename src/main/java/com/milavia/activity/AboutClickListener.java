/*
 * Click listener whose only job is to run the about screen's checkVersion whenever its view is
 * tapped.
 */
package com.milavia.activity;

import android.view.View;

class AboutClickListener implements View.OnClickListener{
    final AboutActivity activity;
    AboutClickListener(AboutActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.checkVersion();
    }
}
