/*
 * Handler for voice-recording levels: each message's what picks one of the record animation frames
 * shown on the mic image.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class HistoryLoadCallback extends Handler{
    final ChatActivity activity;
    HistoryLoadCallback(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        // Levels of 4 and above are capped, so what=7 shows frame 4, the last one used.
        if(msg.what >=  4){
            msg.what = 4;
        }
        activity.micImage.setImageDrawable(activity.recordAnimFrames[msg.what]);
    }
}
