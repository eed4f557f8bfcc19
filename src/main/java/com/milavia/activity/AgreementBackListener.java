package com.milavia.activity;

import android.view.View;

/**
 * Back button of the use agreement screen: clears the page cache and leaves.
 */
class AgreementBackListener implements View.OnClickListener {

    final UseAgreementActivity activity;

    AgreementBackListener(UseAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cache is cleared while the activity is still alive, before finish ends it.
        activity.clearWebCache();
        activity.finish();
    }

}
