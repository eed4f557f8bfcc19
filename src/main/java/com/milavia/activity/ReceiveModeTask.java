/*
 * Applies an accepted command from the chat partner on the UI thread. If the device mode is
 * anything other than 2, it only shows the connect dialog.
 */
package com.milavia.activity;

import com.milavia.directive.DirectiveBuilder;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

class ReceiveModeTask implements Runnable {
    final CallMessageListener outer;

    ReceiveModeTask(CallMessageListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.activity.deviceController.getMode() != 2) {
            this.outer.activity.showConnectDeviceDialog();
        } else {
            this.outer.activity.setNotifyEnabled(true);
            this.outer.activity.messageText.setText(this.outer.activity.getString(R.string.receive_mode) + " " + this.outer.activity.currentMode);
            // An empty shakeCommand writes the suspend directive to the device instead of sending
            // a mode. In that case callStartTime and the shake state are left unchanged.
            if ("".equals(this.outer.activity.shakeCommand)) {
                this.outer.activity.writeToDevice(DirectiveBuilder.getInstance().suspendTemporaryMode2(this.outer.activity.getApplicationContext()));
            } else {
                // callStartTime holds seconds since the epoch as an int.
                PlayMusicApplication.callStartTime = (int) (System.currentTimeMillis() / 1000);
                this.outer.activity.sendMode(this.outer.activity.shakeCommand);
                // The shake flag, text and icon change only when shake was off, so a second
                // command leaves them as they are.
                if (!this.outer.activity.isShakeOn) {
                    this.outer.activity.isShakeOn = true;
                    this.outer.activity.shakeText.setText(this.outer.activity.getResources().getString(R.string.call_operate_shake_off));
                    this.outer.activity.shakeImage.setImageResource(R.mipmap.call_shake);
                }
            }
        }
    }
}
