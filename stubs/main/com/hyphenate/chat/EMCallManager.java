package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's call manager (com.hyphenate.chat.EMCallManager). It keeps the state
 * of the one call and tells the listeners of each change; what the other side does (ringing this
 * device, answering, hanging up) arrives only through {@link #deliverIncomingCall} and
 * {@link #deliverCallState}.
 */
public class EMCallManager {
    /** Video settings of the call; the app only holds on to it. */
    public static class EMVideoCallHelper {
    }

    private final EMVideoCallHelper videoCallHelper = new EMVideoCallHelper();
    private final List<EMCallStateChangeListener> listeners = new ArrayList<EMCallStateChangeListener>();
    private CallState callState = CallState.IDLE;
    EMLocalSurfaceView localSurface;
    EMOppositeSurfaceView oppositeSurface;
    boolean frontCamera = true;
    boolean videoPaused;

    EMCallManager() {
    }

    /**
     * What a test calls to play a call coming in from `from`: the call rings (CONNECTING) and the
     * incoming-call broadcast goes out with extras "from" and "type" ("voice" or "video").
     */
    public void deliverIncomingCall(Context context, String from, String type) {
        setCallState(CallState.CONNECTING, null);
        context.sendBroadcast(new Intent(getIncomingCallBroadcastAction()).putExtra("from", from).putExtra("type", type));
    }

    /** What a test calls to play the other side moving the call on (answer, reject, hang up, ...). */
    public void deliverCallState(CallState state, CallError error) {
        setCallState(state, error);
    }

    private void setCallState(CallState state, CallError error) {
        callState = state;
        for (EMCallStateChangeListener listener : new ArrayList<EMCallStateChangeListener>(listeners)) {
            listener.onCallStateChanged(state, error);
        }
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        // No call type is kept, so a voice call here is the same as a video call; the SDK places
        // an audio-only call.
        makeVideoCall(username);
    }

    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        if (!EMClient.getInstance().isConnected()) {
            throw new EMServiceNotReadyException("not logged in");
        }
        setCallState(CallState.CONNECTING, null);
    }

    public void answerCall() {
        setCallState(CallState.ACCEPTED, null);
    }

    public void rejectCall() throws EMNoActiveCallException {
        if (callState == CallState.IDLE || callState == CallState.DISCONNECTED) {
            throw new EMNoActiveCallException("no active call");
        }
        setCallState(CallState.DISCONNECTED, null);
    }

    public void endCall() {
        setCallState(CallState.DISCONNECTED, null);
    }

    public CallState getCallState() {
        return callState;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public String getIncomingCallBroadcastAction() {
        return EMCallManager.class.getName() + ".INCOMING_CALL";
    }

    public EMVideoCallHelper getVideoCallHelper() {
        return videoCallHelper;
    }

    public void setSurfaceView(EMLocalSurfaceView localSurface, EMOppositeSurfaceView oppositeSurface) {
        this.localSurface = localSurface;
        this.oppositeSurface = oppositeSurface;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void pauseVideoTransfer() throws HyphenateException {
        videoPaused = true;
    }

    public void resumeVideoTransfer() throws HyphenateException {
        videoPaused = false;
    }
}
