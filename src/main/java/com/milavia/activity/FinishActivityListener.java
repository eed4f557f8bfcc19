/*
 * Click handler that closes FeeddBackActivity by calling finish, without submitting anything.
 */
package com.milavia.activity;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final FeeddBackActivity activity;
    FinishActivityListener(FeeddBackActivity activity1) { activity = activity1; }
    @Override
    public void onClick(View v) { activity.finish(); }
}
