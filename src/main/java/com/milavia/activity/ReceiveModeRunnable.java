/*
 * Plays a mode the peer sent after the user has accepted commands; ChatMessageListener posts it to
 * the UI thread. With any connection state other than 2 it only shows the connect dialog.
 * Otherwise it turns playback on, shows a toast naming modeId, and either stores the
 * temporary-mode-2 suspend packet when pendingCallPath is empty or plays that path.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.directive.DirectiveBuilder;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class ReceiveModeRunnable implements Runnable {
    final ChatMessageListener listener;
    ReceiveModeRunnable(ChatMessageListener l) {
        listener = l;
    }
    @Override
    public void run() {
        int connState = listener.activity.bleManager.getConnectionState();
        // 连接设备
        if (connState != 2)
            listener.activity.showConnectDialog();
        else {
            listener.activity.setPlayback(true);
            Toast.makeText(listener.activity, listener.activity.getString(R.string.receive_mode_prompt) + " " + listener.activity.modeId,
                    Toast.LENGTH_LONG).show();
            if ("".equals(listener.activity.pendingCallPath)) {
                byte[] tempMode2 = DirectiveBuilder.getInstance().suspendTemporaryMode2(listener.activity.getApplicationContext());
                listener.activity.saveDevicePacket(tempMode2);
            } else {//发送指令到设备
                FileLogger.d("ChatActivity","kaven...sendCmdToDevice=" + listener.activity.pendingCallPath);

                listener.activity.playModes(listener.activity.pendingCallPath);

                // As in AcceptCommandListener, isPaused only moves from false to true, together
                // with the pause button image.
                if (!listener.activity.isPaused) {
                    listener.activity.playButton.setBackgroundResource(R.drawable.call_pause_selector);
                    listener.activity.isPaused = true;
                }
            }
        }
    }
}
