/*
 * Click handler that finishes the AgreementWebActivity it was built with, closing the agreement
 * page.
 */
package com.milavia.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AgreementWebActivity activity;

    CloseClickListener(AgreementWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
