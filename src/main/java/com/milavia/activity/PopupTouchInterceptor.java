/*
 * Dismisses the activity's popup on a touch outside it; returning false leaves the event
 * unconsumed, so normal touch handling goes on.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchInterceptor implements View.OnTouchListener {
    final VApproveCommitActivity activity;

    PopupTouchInterceptor(VApproveCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 4 == MotionEvent.ACTION_OUTSIDE
        if (event.getAction() == 4) {
            this.activity.popupWindow.dismiss();
        }

        return false;
    }
}
