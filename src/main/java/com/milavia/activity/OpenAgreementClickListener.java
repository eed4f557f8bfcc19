/*
 * Click listener on the about screen that opens UseAgreementActivity, with the about activity kept
 * open beneath it.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;

class OpenAgreementClickListener implements View.OnClickListener {
    final AboutActivity activity;

    OpenAgreementClickListener(AboutActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UseAgreementActivity.class);
        activity.startActivity(intent);
    }
}
