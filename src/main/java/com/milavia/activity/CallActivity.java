package com.milavia.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Bundle;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * Common base of the voice and video call screens: audio routing, ringing, the call state and the
 * call record left in the chat.
 */
public abstract class CallActivity extends BaseFragmentActivity {

    /** How a call ended (or NORMAL while it is connected). */
    enum CallingState {
        /**
         * saveCallRecord turns each value into text; any value without its own case falls to the
         * cancelled text.
         */
        CANCED, NORMAL, REFUESD, BEREFUESD, UNANSWERED, OFFLINE, NORESPONSE, BUSY
    }

    /**
     * Starts as CANCED, so a call that never moves to another state is recorded as cancelled.
     */
    CallingState callingState = CallingState.CANCED;
    EMCallStateChangeListener callStateListener;
    AudioManager audioManager;
    Ringtone ringtone;
    SoundPool soundPool;
    String toChatUsername;
    String callId;
    String callDurationText;
    int callStartSeconds;
    boolean isShowAgreeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onDestroy() {
        if (ringtone != null) {
            ringtone.stop();
        }
        // On leaving, normal mode is restored and the speaker turned off, whatever state the call
        // ended in.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
        super.onDestroy();
    }

    void openSpeaker() {
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    void closeSpeaker() {
        audioManager.setSpeakerphoneOn(false);
        // Stays in communication mode; only the output moves from the speaker to the earpiece.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * Leaves the outcome of the call in the peer's conversation as a local text message; type 0
     * is a voice call, 1 a video call.
     */
    void saveCallRecord(int type) {
        String content;
        switch (callingState) {
            case NORMAL:
                // callDurationText must be set before a connected call is recorded.
                content = "通话时长 " + callDurationText;
                break;
            case REFUESD:
                content = "已拒绝";
                break;
            case BEREFUESD:
                content = "对方已拒绝";
                break;
            case OFFLINE:
                content = "对方不在线";
                break;
            case BUSY:
                content = "对方正在通话中";
                break;
            case NORESPONSE:
                content = "对方无应答";
                break;
            case UNANSWERED:
                content = "未接听";
                break;
            default:
                content = "已取消";
                break;
        }
        // The message is only saved into the local conversation with toChatUsername, not sent.
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        // Any type other than 0 is marked as a video call.
        message.setAttribute(type == 0 ? "is_voice_call" : "is_video_call", true);
        // Marked read and successful so the record shows no unread badge and no send error.
        message.setUnread(false);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
