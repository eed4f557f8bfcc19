/*
 * Maps an error or end reported for the call to a callingState value and a status text on
 * VideoCallActivity. It then posts HideCallViewTask on mainHandler, which fades the view and ends
 * the call. It is created by VideoCallStateRunnable and reaches the activity through
 * outer.listener.activity, so it must run where the views may be touched. For errors outside the
 * named cases, the state and text also depend on isAnswered, isComingCall and the current
 * callingState.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMCallStateChangeListener;

class CallErrorHandler implements Runnable {
    final VideoCallStateRunnable outer;
    final EMCallStateChangeListener.CallError callError;

    CallErrorHandler(VideoCallStateRunnable callOwner, EMCallStateChangeListener.CallError callError) {
        this.outer = callOwner;
        this.callError = callError;
    }

    @Override
    public void run() {
        // Stop the timer first so callDurationText captures the call length as it was when the
        // error arrived.
        outer.listener.activity.chronometer.stop();
        outer.listener.activity.callDurationText = outer.listener.activity.chronometer.getText().toString();
        String st1 = outer.listener.activity.getResources().getString(R.string.The_other_party_refused_to_accept);
        String st2 = outer.listener.activity.getResources().getString(R.string.Connection_failure);
        String st3 = outer.listener.activity.getResources().getString(R.string.chat_video_calling);
        String st4 = outer.listener.activity.getResources().getString(R.string.The_other_is_on_the_phone_please);
        String st5 = outer.listener.activity.getResources().getString(R.string.The_other_party_did_not_answer);
        String st6 = outer.listener.activity.getResources().getString(R.string.hang_up);
        String st7 = outer.listener.activity.getResources().getString(R.string.The_other_is_hang_up);
        String st8 = outer.listener.activity.getResources().getString(R.string.did_not_answer);
        String st9 = outer.listener.activity.getResources().getString(R.string.Has_been_cancelled);
        // Delay before the view is closed: 100 ms unless a branch below changes it.
        int delayMillis = 100;
        if (callError == EMCallStateChangeListener.CallError.REJECTED) {
            outer.listener.activity.callingState = CallActivity.CallingState.BEREFUESD;
            outer.listener.activity.callStateText.setText(st1);
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
            outer.listener.activity.callStateText.setText(st2);
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
            outer.listener.activity.callingState = CallActivity.CallingState.OFFLINE;
            outer.listener.activity.callStateText.setText(st3);
            // This branch sets OFFLINE, so the check at the end posts no close task. As a result
            // this delay is never applied and the view stays open.
            delayMillis = 5000;
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_BUSY) {
            outer.listener.activity.callingState = CallActivity.CallingState.BUSY;
            outer.listener.activity.callStateText.setText(st4);
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
            outer.listener.activity.callingState = CallActivity.CallingState.NORESPONSE;
            outer.listener.activity.callStateText.setText(st5);
        } else {
            if (outer.listener.activity.isAnswered) {
                outer.listener.activity.callingState = CallActivity.CallingState.NORMAL;
                outer.listener.activity.callStateText.setText(st7);
            } else {
                if (outer.listener.activity.isComingCall) {
                    outer.listener.activity.callingState = CallActivity.CallingState.UNANSWERED;
                    outer.listener.activity.callStateText.setText(st8);
                } else {
                    // If an unanswered outgoing call is already NORMAL, neither the state nor the
                    // text changes, but the close is still scheduled.
                    if (outer.listener.activity.callingState != CallActivity.CallingState.NORMAL) {
                        outer.listener.activity.callingState = CallActivity.CallingState.CANCED;
                        outer.listener.activity.callStateText.setText(st9);

                    }
                }
            }
        }
        // OFFLINE skips the close whether it was set above or was already present, so the call
        // view is not hidden here.
        if (outer.listener.activity.callingState !=CallActivity.CallingState.OFFLINE) {
            scheduleClose(delayMillis);
        }

    }
    /**
     * Posts HideCallViewTask on mainHandler to run after delayMillis, for example 100 ms after
     * REJECTED.
     */
    private void scheduleClose(int delayMillis) {

        outer.listener.activity.mainHandler.postDelayed(new HideCallViewTask(this), (long)delayMillis);

    }
}
