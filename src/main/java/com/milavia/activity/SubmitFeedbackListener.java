/*
 * Submit button handler that reads the feedback text and contact fields at click time and passes
 * both strings to submitFeedback.
 */
package com.milavia.activity;

import android.view.View;

class SubmitFeedbackListener implements View.OnClickListener {
    final FeeddBackActivity activity;
    SubmitFeedbackListener(FeeddBackActivity activity1) { activity = activity1; }
    @Override
    public void onClick(View v) { activity.submitFeedback(activity.contentInput.getText().toString(), activity.contactInput.getText().toString()); }
}
