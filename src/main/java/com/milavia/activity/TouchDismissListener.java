/*
 * Closes operatePopup when a touch lands outside it. It returns false in every case, so the touch
 * is never consumed here.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
    final VideoCallActivity activity;

    TouchDismissListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            this.activity.operatePopup.dismiss();
            return false;
        }
        return false;
    }
}
