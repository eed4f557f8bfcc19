/*
 * Shows the outcome of a report submission on the UI thread. It closes the progress dialog; with a
 * what of 10000 and a retCode of 1, it shows a success toast and goes back. Every other case shows
 * the feedback-failed toast.
 */
package com.milavia.activity;

import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class ReportResultRunnable implements Runnable {

    final ReportMessageHandler handler;
    final Message message;

    ReportResultRunnable(ReportMessageHandler reportMessageHandler, Message message) {
        this.handler = reportMessageHandler;
        this.message = message;
    }

    @Override
    public void run() {
        this.handler.activity.progressDialog.dismiss();
        if (this.message.what == 10000) {
            // Only a what of 10000 is read as carrying a VersionPostBean in obj.
            VersionPostBean versionPostBean = (VersionPostBean) this.message.obj;
            FileLogger.logError("", "morgan....retCode=" + versionPostBean.retCode);
            if (1 == versionPostBean.retCode) {
                Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_commit10), 1).show();
                this.handler.activity.onBackPressed();
                // Returning here keeps the failure toast from also showing.
                return;
            }
            Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.activity_feedback_fail), 1).show();
            return;
        }
        Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.activity_feedback_fail), 1).show();
    }
}
