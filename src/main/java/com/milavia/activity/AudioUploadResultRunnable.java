/*
 * Runs on the UI thread to report an audio submission carried in a Message. It closes the loading
 * dialog first. When the VersionPostBean has retCode 1, it shows a success toast and leaves the
 * screen; otherwise it shows a failure toast.
 */
package com.milavia.activity;

import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class AudioUploadResultRunnable implements Runnable {

    final RecordAudioUiHandler handler;
    final Message message;

    AudioUploadResultRunnable(RecordAudioUiHandler recordAudioUiHandler, Message message) {
        this.handler = recordAudioUiHandler;
        this.message = message;
    }

    @Override
    public void run() {
        this.handler.activity.loadingDialog.dismiss();
        // Any what other than 10001 is taken to carry a VersionPostBean in obj, while 10001 goes
        // straight to the failure toast.
        if (this.message.what != 10001) {
            VersionPostBean versionPostBean = (VersionPostBean) this.message.obj;
            FileLogger.logError("", "morgan.....提交录音成功=" + versionPostBean.toString());
            if (1 == versionPostBean.retCode) {
                Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_commit10), 1).show();
                this.handler.activity.onBackPressed();
                this.handler.activity.onUploadSuccess();
                return;
            }
            Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_audio11), 1).show();
            return;
        }
        Toast.makeText(this.handler.activity, this.handler.activity.getString(R.string.v_approve_audio11), 1).show();
    }
}
