package com.hyphenate.chat;

/** Stand-in for the IM SDK's call state listener (com.hyphenate.chat.EMCallStateChangeListener). */
public interface EMCallStateChangeListener {
    enum CallState {
        IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED, NETWORK_UNSTABLE, NETWORK_NORMAL,
        NETWORK_DISCONNECTED, VIDEO_PAUSE, VIDEO_RESUME, VOICE_PAUSE
    }

    enum CallError {REJECTED, ERROR_BUSY, ERROR_NORESPONSE, ERROR_TRANSPORT, ERROR_UNAVAILABLE}

    void onCallStateChanged(CallState callState, CallError error);
}
