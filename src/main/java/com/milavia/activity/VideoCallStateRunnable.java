/*
 * Applies one call state for VideoCallActivity on the UI thread. ACCEPTED switches the screen to
 * an active call, starts the timer and sends the user's profile to the peer. DISCONNECTED hands
 * the call error to CallErrorHandler. Each of these two is guarded by its own flag, so repeated
 * events are handled once; every other state is only logged.
 */
package com.milavia.activity;

import android.os.SystemClock;

import com.milavia.utils.ChatSender;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMCallStateChangeListener;

class VideoCallStateRunnable implements Runnable {
    final CallStateListener listener;
    final EMCallStateChangeListener.CallState state;
    final EMCallStateChangeListener.CallError error;

    VideoCallStateRunnable(CallStateListener listener, EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        this.listener = listener;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        switch (this.state) {
            case CONNECTING:
                FileLogger.logInfo("VideoCallActivity", "jorin...正在连接对方");
                break;
            case CONNECTED:
                FileLogger.logInfo("VideoCallActivity", "jorin...与对方已经建立连接");
                break;
            case ACCEPTED:
                // isHangupRequested is set by the first ACCEPTED, so a repeated accept event is
                // logged and skipped.
                if (this.listener.activity.isHangupRequested) {
                    FileLogger.logError("", "jorin=====已经接通过了，不要再接听");
                    break;
                }

                this.listener.activity.isHangupRequested = true;
                FileLogger.logError("VideoCallActivity", "jorin...===================接通电话====================================");
                if (this.listener.activity.isComingCall) {
                    this.listener.activity.callPromptText.setVisibility(8);
                }

                this.listener.activity.unicomType = 1;
                this.listener.activity.uploadFacetimeRecord(false, 0);
                this.listener.activity.buttonsLayout.setBackgroundResource(17170445);
                this.listener.activity.callStateText.setVisibility(8);
                this.listener.activity.openSpeaker();
                // isSpeakerOn is set after openSpeaker so that the flag matches the speaker state.
                this.listener.activity.isSpeakerOn = true;

                // A null pool is skipped, and any exception while stopping the stream is swallowed
                // so the remaining accept steps still run.
                try {
                    if (this.listener.activity.soundPool != null) {
                        this.listener.activity.soundPool.stop(this.listener.activity.streamId);
                    }
                } catch (Exception e) {
                }

                this.listener.activity.topBgLayout.setVisibility(4);
                this.listener.activity.forbidPromptText.setVisibility(8);
                this.listener.activity.chronometer.setVisibility(0);
                // The chronometer is based at the current elapsed time, so it counts from the
                // moment of acceptance.
                this.listener.activity.chronometer.setBase(SystemClock.elapsedRealtime());
                this.listener.activity.chronometer.start();
                this.listener.activity.durationMs = this.listener.activity.chronometer.getBase();
                // lastTickTime starts at the same base, so ChronometerTickListener measures its
                // first one-second gap from acceptance; durationMs keeps that base.
                this.listener.activity.lastTickTime = this.listener.activity.durationMs;
                this.listener.activity.hangUpImage.setVisibility(8);
                this.listener.activity.comingCallLayout.setVisibility(8);
                this.listener.activity.controlBarLayout.setVisibility(0);
                this.listener.activity.callingState = CallActivity.CallingState.NORMAL;
                // The profile fields come from userConfig, and the numeric fields are turned into
                // strings by concatenation.
                String uid = this.listener.activity.userConfig.getUid();
                String motorNum = this.listener.activity.userConfig.getMotorNum() + "";
                String nickname = this.listener.activity.userConfig.getNickname();
                String sex = this.listener.activity.userConfig.getSex() + "";
                String deviceName = this.listener.activity.userConfig.getDeviceName();
                // Send own profile to the peer once the call is accepted
                ChatSender.sendMessage(this.listener.activity.toChatUsername, "用户信息", uid, motorNum, deviceName, nickname, sex);
                if (!this.listener.activity.isComingCall) {
                }
                break;
            case DISCONNECTED:
                // isHangingUp makes DISCONNECTED run once; a second event is logged and skipped.
                if (this.listener.activity.isHangingUp) {
                    FileLogger.logError("VideoCallActivity", "jorin...============已经挂断电话，不需要再挂=========");
                    break;
                }

                FileLogger.logError("VideoCallActivity", "jorin...============挂断电话=========");
                this.listener.activity.isHangingUp = true;
                // Notifications are turned off before the error handling runs.
                this.listener.activity.setNotifyEnabled(false);
                EMCallStateChangeListener.CallError callError = this.error;
                // This code already runs on the UI thread, so runOnUiThread runs CallErrorHandler
                // at once with the error captured from the listener.
                this.listener.activity.runOnUiThread(new CallErrorHandler(this, callError));
                break;
            // The network and media pause or resume states only log and change nothing in the
            // call.
            case NETWORK_DISCONNECTED:
                FileLogger.logInfo("VideoCallActivity", "jorin...网络断开");
                break;
            case NETWORK_UNSTABLE:
                FileLogger.logInfo("VideoCallActivity", "jorin...网络不稳定");
                break;
            case NETWORK_NORMAL:
                FileLogger.logInfo("VideoCallActivity", "jorin...网络正常");
                break;
            case VIDEO_PAUSE:
                FileLogger.logInfo("VideoCallActivity", "jorin...视频暂停");
                break;
            case VIDEO_RESUME:
                FileLogger.logInfo("VideoCallActivity", "jorin...视频恢复");
                break;
            case VOICE_PAUSE:
                FileLogger.logInfo("VideoCallActivity", "jorin...音频暂停");
                break;
            default:
                break;
        }

    }
}
