/*
 * Reports the result of submitting verification material. The progress dialog is dismissed first.
 * The success toast and onSubmitSuccess follow only when the message code is 10000 and the
 * returned retCode is 1.
 */
package com.milavia.activity;

import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class VApproveCommitResultRunnable implements Runnable {
    final UploadCallback handler;
    final Message message;

    VApproveCommitResultRunnable(UploadCallback handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        this.handler.activity.progressDialog.dismiss();
        FileLogger.logError("", "jorin....提交认证资料结果:" + this.message.what);
        // Code 10000 is the only case in which obj is read, and obj must then hold a
        // VersionPostBean.
        if (this.message.what == 10000) {
            VersionPostBean versionPostBean = (VersionPostBean)this.message.obj;
            FileLogger.logError("", "jorin....retCode=" + versionPostBean.retCode);
            if (1 == versionPostBean.retCode) {
                Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_commit10), 1).show();
                this.handler.activity.onSubmitSuccess();
            } else {
                Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_commit9), 1).show();
            }
        } else {
            // Every other message code shows the same failure text as a rejected submission.
            Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_commit9), 1).show();
        }

    }
}
