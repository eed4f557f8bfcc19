/*
 * Shows the result of submitting the profile, on the UI thread. It closes the loading dialog
 * first. For a reply with retCode 1 it returns nick and sex to the caller with result code 100 and
 * leaves the screen. Otherwise it shows the server's message, or a failure toast when there is no
 * reply.
 */
package com.milavia.activity;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class SaveProfileResultTask implements Runnable {
    final UiMessageHandler handler;
    final Message message;

    SaveProfileResultTask(UiMessageHandler h, Message msg) {
        handler = h;
        message = msg;
    }

    @Override
    public void run() {
        handler.activity.loadingDialog.dismiss();

        FileLogger.logError("", "robin....提交完善资料结果:"
                + message.what);
        // what 10001 marks a failed request; any other what must carry a VersionPostBean in obj
        // for the cast to succeed.
        if (message.what != 10001) {
            VersionPostBean userMsg = (VersionPostBean) message.obj;
            FileLogger.logError("", "robin....retCode="
                    + userMsg.retCode);

            if (1 == userMsg.retCode) {
                Intent intent = new Intent();
                intent.putExtra("nick", handler.activity.nick);
                intent.putExtra("sex", handler.activity.sex);
                handler.activity.setResult(100,
                        intent);
                handler.activity.onBackPressed();
            } else {
                Toast.makeText(handler.activity, userMsg.retMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(handler.activity,
                    handler.activity.getString(R.string.activity_feedback_fail),
                    Toast.LENGTH_LONG).show();
        }
    }
}
