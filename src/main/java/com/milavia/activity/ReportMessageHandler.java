/*
 * Forwards each report-submission message to a ReportResultRunnable on the activity's UI thread,
 * where the dialog and toasts are handled.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class ReportMessageHandler extends Handler {

    final ReportActiviy activity;

    ReportMessageHandler(ReportActiviy reportActiviy) {
        this.activity = reportActiviy;
    }

    @Override
    public void handleMessage(final Message message) {
        this.activity.runOnUiThread(new ReportResultRunnable(this, message));
    }
}
