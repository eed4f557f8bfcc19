/*
 * Click handler on AboutActivity that starts ProductPresentationActivity with no extras.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;

class OpenProductPresentationListener implements android.view.View.OnClickListener {
    final AboutActivity activity;

    OpenProductPresentationListener(AboutActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProductPresentationActivity.class);
        activity.startActivity(intent);
    }
}
