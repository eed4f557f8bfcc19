/*
 * Runs once a call has disconnected and turns the end reason into a final call state and status
 * text on the call activity. It reaches the activity through the CallStateTask that created it and
 * then that task's CallSession. The SDK error code is checked first. Only when none of the five
 * listed errors matches do the answered, incoming and current-state flags choose the outcome.
 * Unless the state ends up OFFLINE, a FadeOutTask is posted on the activity handler, which fades
 * the screen and hangs up.
 */
package com.milavia.activity;

import com.milavia.activity.CallActivity.CallingState;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMCallStateChangeListener.CallError;

class CallErrorTask implements Runnable {

    final CallStateTask owner;
    final CallError endError;


    CallErrorTask(CallStateTask callStateTask, CallError endError) {
        this.owner = callStateTask;
        this.endError = endError;
    }

    @Override
    public void run() {
        // The chronometer is stopped before its text is read, so callDurationText holds the final
        // duration.
        owner.owner.activity.callChronometer.stop();
        // Default wait in milliseconds before the fade-out task is posted.
        int delayMillis = 100;
        owner.owner.activity.callDurationText = owner.owner.activity.callChronometer.getText().toString();
        String refusedText = owner.owner.activity.getResources().getString(R.string.The_other_party_refused_to_accept);
        String connectionFailureText = owner.owner.activity.getResources().getString(R.string.Connection_failure);
        String offlineText = owner.owner.activity.getResources().getString(R.string.chat_audio_calling);
        String busyText = owner.owner.activity.getResources().getString(R.string.The_other_is_on_the_phone_please);
        String noResponseText = owner.owner.activity.getResources().getString(R.string.The_other_party_did_not_answer_new);
        String hangUpText = owner.owner.activity.getResources().getString(R.string.hang_up);
        String otherHangUpText = owner.owner.activity.getResources().getString(R.string.The_other_is_hang_up);
        String unansweredText = owner.owner.activity.getResources().getString(R.string.did_not_answer);
        String cancelledText = owner.owner.activity.getResources().getString(R.string.Has_been_cancelled);
        owner.owner.activity.getResources().getString(R.string.hang_up);

        if (endError == CallError.REJECTED) {
            owner.owner.activity.callingState = CallingState.BEREFUESD;
            owner.owner.activity.callStateText.setText(refusedText);
        } else if (endError == CallError.ERROR_TRANSPORT) {
            owner.owner.activity.callStateText.setText(connectionFailureText);
        } else if (endError == CallError.ERROR_UNAVAILABLE) {
            owner.owner.activity.callingState = CallingState.OFFLINE;
            owner.owner.activity.callStateText.setText(offlineText);
            delayMillis = 5000;
        } else if (endError == CallError.ERROR_BUSY) {
            owner.owner.activity.callingState = CallingState.BUSY;
            owner.owner.activity.callStateText.setText(busyText);
        } else if (endError == CallError.ERROR_NORESPONSE) {
            owner.owner.activity.callingState = CallingState.NORESPONSE;
            owner.owner.activity.callStateText.setText(noResponseText);
        } else if (owner.owner.activity.callAnswered) {
            owner.owner.activity.callingState = CallingState.NORMAL;
            if (owner.owner.activity.hungUp) {
                owner.owner.activity.callStateText.setText(hangUpText);
            } else {
                owner.owner.activity.callStateText.setText(otherHangUpText);
            }
        } else if (owner.owner.activity.comingCall) {
            owner.owner.activity.callingState = CallingState.UNANSWERED;
            owner.owner.activity.callStateText.setText(unansweredText);
        } else if (owner.owner.activity.callingState != CallingState.NORMAL) {
            owner.owner.activity.callingState = CallingState.CANCED;
            owner.owner.activity.callStateText.setText(cancelledText);
        }
        FileLogger.logError("", "ryder....callingState=" + owner.owner.activity.callingState);
        // OFFLINE leaves the screen as it is; no fade-out or hang-up is scheduled from here.
        if (owner.owner.activity.callingState != CallingState.OFFLINE) {
            postHideDelayed(delayMillis);
        }

    }

    /**
     * Posts the fade-out and hang-up on the activity's handler, to run after delayMillis
     * milliseconds.
     */
    private void postHideDelayed(int delayMillis) {
        owner.owner.activity.handler.postDelayed(new FadeOutTask(this), delayMillis);
    }


}
