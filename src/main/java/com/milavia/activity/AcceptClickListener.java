/*
 * Handles the accept button of the dialog that asks whether to take commands from the other party.
 * It records the acceptance and closes both dialogs. It then either asks for a device connection
 * or starts the mode that came with the command.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.views.DialogHorizontalView;

class AcceptClickListener implements View.OnClickListener {
    final VideoCallActivity activity;
    final DialogHorizontalView view;

    AcceptClickListener(VideoCallActivity activity, DialogHorizontalView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FileLogger.logInfo("VideoCallActivity", "dorin..onActivityResult().同意接收指令");
        // Together with isShowAgreeDialog set true below, this makes CallMessageListener send
        // later commands straight to ReceiveModeTask instead of showing this dialog again.
        this.activity.isCommandAccepted = true;
        this.view.dismiss();
        // Cancel runs before the field is cleared because linkDialog must still be set at this
        // point.
        this.activity.linkDialog.cancel();
        this.activity.linkDialog = null;
        this.activity.isShowAgreeDialog = true;
        // If deviceController reports any mode other than 2, only the connect dialog is shown and
        // no command is sent.
        if (this.activity.deviceController.getMode() != 2) {
            this.activity.showConnectDeviceDialog();
        } else {
            this.activity.messageText.setText(this.activity.getString(R.string.receive_mode) + " " + this.activity.currentMode);
            this.activity.setNotifyEnabled(true);
            // Stored as seconds since the epoch, narrowed to int.
            PlayMusicApplication.callStartTime = (int) (System.currentTimeMillis() / 1000);
            this.activity.sendMode(this.activity.shakeCommand);
            if (!this.activity.isShakeOn) {
                this.activity.isShakeOn = true;
                this.activity.shakeText.setText(this.activity.getResources().getString(R.string.call_operate_shake_off));
                this.activity.shakeImage.setImageResource(R.mipmap.call_shake);
            }
        }
    }
}
