package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMCallStateChangeListener;

class CallErrorHandler implements Runnable {
    final CallOwner outer;
    final EMCallStateChangeListener.CallError callError;

    CallErrorHandler(CallOwner callOwner, EMCallStateChangeListener.CallError callError) {
        this.outer = callOwner;
        this.callError = callError;
    }

    @Override
    public void run() {
        // Stop the timer first so chronometerText captures the call length as it was when the
        // error arrived.
        outer.holder.activity.chronometer.stop();
        outer.holder.activity.chronometerText = outer.holder.activity.chronometer.getText().toString();
        String st1 = outer.holder.activity.getResources().getString(R.string.The_other_party_refused_to_accept);
        String st2 = outer.holder.activity.getResources().getString(R.string.Connection_failure);
        String st3 = outer.holder.activity.getResources().getString(R.string.chat_video_calling);
        String st4 = outer.holder.activity.getResources().getString(R.string.The_other_is_on_the_phone_please);
        String st5 = outer.holder.activity.getResources().getString(R.string.The_other_party_did_not_answer);
        String st6 = outer.holder.activity.getResources().getString(R.string.hang_up);
        String st7 = outer.holder.activity.getResources().getString(R.string.The_other_is_hang_up);
        String st8 = outer.holder.activity.getResources().getString(R.string.did_not_answer);
        String st9 = outer.holder.activity.getResources().getString(R.string.Has_been_cancelled);
        int delayMillis = 100;
        // Only REJECTED, ERROR_UNAVAILABLE, ERROR_BUSY and ERROR_NORESPONSE set callingState here;
        // ERROR_TRANSPORT changes only the text, so the earlier state stays.
        if (callError == EMCallStateChangeListener.CallError.REJECTED) {
            outer.holder.activity.callingState = CallActivity.CallingState.BEREFUESD;
            outer.holder.activity.callStateText.setText(st1);
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
            outer.holder.activity.callStateText.setText(st2);
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
            outer.holder.activity.callingState = CallActivity.CallingState.OFFLINE;
            outer.holder.activity.callStateText.setText(st3);
            // Unavailable waits 5000 ms instead of 100, but the OFFLINE check below means no close
            // is scheduled for it at all.
            delayMillis = 5000;
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_BUSY) {
            outer.holder.activity.callingState = CallActivity.CallingState.BUSY;
            outer.holder.activity.callStateText.setText(st4);
        } else if (callError == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
            outer.holder.activity.callingState = CallActivity.CallingState.NORESPONSE;
            outer.holder.activity.callStateText.setText(st5);
        } else {
            if (outer.holder.activity.isAnswered) {
                outer.holder.activity.callingState = CallActivity.CallingState.NORMAL;
                outer.holder.activity.callStateText.setText(st7);
            } else {
                if (outer.holder.activity.isUnanswered) {
                    outer.holder.activity.callingState = CallActivity.CallingState.UNANSWERED;
                    outer.holder.activity.callStateText.setText(st8);
                } else {
                    // A call already in NORMAL state keeps its state and text; otherwise it
                    // becomes CANCED.
                    if (outer.holder.activity.callingState != CallActivity.CallingState.NORMAL) {
                        outer.holder.activity.callingState = CallActivity.CallingState.CANCED;
                        outer.holder.activity.callStateText.setText(st9);

                    }
                }
            }
        }
        // OFFLINE leaves the call view open; every other outcome schedules the fade-out and end
        // after delayMillis.
        if (outer.holder.activity.callingState !=CallActivity.CallingState.OFFLINE) {
            scheduleClose(delayMillis);
        }

    }
    /**
     * Posts the close onto the activity's main handler so it runs on the UI thread after the
     * delay.
     */
    private void scheduleClose(int delayMillis) {

        outer.holder.activity.mainHandler.postDelayed(new HideCallViewTask(this), (long)delayMillis);

    }
}
