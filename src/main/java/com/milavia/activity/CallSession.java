/*
 * Reposts each call state change from the Hyphenate SDK, with its error, to the voice call
 * activity's UI thread as a CallStateTask, so the handling always runs on the UI thread.
 */
package com.milavia.activity;

import com.hyphenate.chat.EMCallStateChangeListener;

class CallSession implements EMCallStateChangeListener {

    CallSession(VoiceCallActivity videocallactivity) {
        activity = videocallactivity;
    }
   /**
    * 监听环信通话
    */
    @Override
    public void onCallStateChanged(CallState callstate, CallError callerror) {
        activity.runOnUiThread(new CallStateTask(this, callstate, callerror));
    }

    final VoiceCallActivity activity;
}
