/*
 * UI-thread task that applies a received massage command to the device. If deviceManager reports a
 * connect state other than 2, it shows the disconnect dialog instead. Otherwise it shows the mode
 * name and switches the shake control to its on state. It then sends a stop directive for an empty
 * shakeMode, or the command sequence for the given mode.
 */
package com.milavia.activity;

import com.milavia.directive.DirectiveBuilder;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

class ReceiveModeTask2 implements Runnable {
    final CmdMessageListener parent;

    ReceiveModeTask2(CmdMessageListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.deviceManager.getConnectState() != 2) {
            parent.activity.showDisconnectDialog();
        } else {
            parent.activity.msgText.setText(parent.activity.getString(R.string.receive_mode) + " " + parent.activity.modeName);
            parent.activity.shakeOn = true;
            parent.activity.shakeText.setText(parent.activity.getResources().getString(R.string.call_operate_shake_off));
            parent.activity.shakeImage.setImageResource(R.mipmap.call_shake);
            //开始下发模式到按摩棒
            if ("".equals(parent.activity.shakeMode)) {
                //停止
                parent.activity.sendBytes(DirectiveBuilder.getInstance().suspendTemporaryMode2(parent.activity.getApplicationContext()));
            } else {
                parent.activity.setVibrateEnabled(true);
                // Stored as whole seconds since the epoch, cast to int.
                PlayMusicApplication.lastCommandTime = (int) (System.currentTimeMillis() / 1000);
                parent.activity.sendCommandSequence(parent.activity.shakeMode);
            }

        }
    }
}
