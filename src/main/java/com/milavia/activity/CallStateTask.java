/*
 * Carries one call-state change and its error from a CallSession and applies it to that session's
 * call activity when run. CONNECTING and CONNECTED are only logged, and states the switch does not
 * list have no effect. ACCEPTED starts the call timer and records its start time. It then submits
 * the call fee, stops the ringing sound, swaps the ringing controls for the operate bar and sends
 * the local user's profile to the peer. DISCONNECTED hands the error to CallErrorTask on the UI
 * thread, guarded by isCallDisconnect.
 */
package com.milavia.activity;

import android.os.SystemClock;
import android.view.View;

import com.milavia.activity.CallActivity.CallingState;
import com.milavia.utils.ChatSender;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;

/**
 * Updates the call UI for a call state change.
 */
class CallStateTask implements Runnable {
    final CallSession owner;
    final CallState state;
    final CallError error;

    CallStateTask(CallSession owner, CallState state, CallError error) {
        this.owner = owner;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        switch (state) {
            case CONNECTING:
                FileLogger.logInfo("VoiceCallActivity", "ryder...正在连接对方");
                break;
            case CONNECTED:
                FileLogger.logInfo("VoiceCallActivity", "ryder...已与对方建立连接");
                break;
            case ACCEPTED:
                FileLogger.logError("VoiceCallActivity", "ryder...============电话接通成功===================");
                // The prompt text is hidden only on the calling side; on an incoming call it stays
                // visible.
                if (!owner.activity.comingCall) {
                    owner.activity.callPromptText.setVisibility(View.GONE);
                }
                owner.activity.callChronometer.setVisibility(View.VISIBLE);
                // The base is the elapsedRealtime at acceptance. The same value goes into
                // callDurationMillis and startTimeMillis, and CallTickListener later measures tick
                // gaps against startTimeMillis.
                owner.activity.callChronometer.setBase(SystemClock.elapsedRealtime());
                owner.activity.callChronometer.start();
                owner.activity.callDurationMillis = owner.activity.callChronometer.getBase();
                owner.activity.startTimeMillis = owner.activity.callDurationMillis;
                owner.activity.forbidPromptText.setVisibility(View.GONE);
                owner.activity.unicom = 1;
                owner.activity.submitCallFee(false, 0);
                owner.activity.callStateText.setVisibility(View.GONE);
                // Stopping the ring stream may throw. The exception is swallowed so that the rest
                // of the accept handling still runs.
                try {
                    if (owner.activity.soundPool != null) {
                        owner.activity.soundPool.stop(owner.activity.streamId);
                    }
                } catch (Exception e) {
                }
                owner.activity.speakOn = true;
                owner.activity.closeSpeaker();
                owner.activity.hangUpButton.setVisibility(View.GONE);
                owner.activity.comingCallLayout.setVisibility(View.GONE);
                owner.activity.operateBar.setVisibility(View.VISIBLE);
                owner.activity.callingState = CallingState.NORMAL;
                String nickname = owner.activity.userInfo.getNickname();
                String motorNum = owner.activity.userInfo.getMotorNum() + "";
                String sex = owner.activity.userInfo.getSex() + "";
                String deviceName = owner.activity.userInfo.getDeviceName();
                // Sends the local user's profile to the peer once the call is accepted. Motor count and
                // sex are turned into strings first.
                ChatSender.sendUserInfo(owner.activity.chatUsername, "用户信息", nickname, motorNum, deviceName, nickname, sex);
                break;
            case DISCONNECTED:
                FileLogger.logInfo("VoiceCallActivity", "ryder...电话挂断 isCallDisconnect=" + owner.activity.isCallDisconnect);
                // The flag makes disconnect handling run once per activity; a later DISCONNECTED
                // event is only logged.
                if (!owner.activity.isCallDisconnect) {
                    owner.activity.isCallDisconnect = true;
                    CallError endError = error;
                    owner.activity.setVibrateEnabled(false);
                    // Vibration is switched off before the end-of-call handling is queued on the
                    // UI thread.
                    owner.activity.runOnUiThread(new CallErrorTask(this, endError));
                }
                break;
        }
    }
}
