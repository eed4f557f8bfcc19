/*
 * Touch listener that dismisses operatePopup when a touch lands outside it.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener3 implements View.OnTouchListener {

    final VoiceCallActivity activity;

    PopupTouchListener3(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //如果点击的区域焦点不在popwindow上面，则popwindow隐藏
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.operatePopup.dismiss();
        }
        // Returning false leaves the event unconsumed, so normal touch handling still receives it.
        return false;
    }
}
