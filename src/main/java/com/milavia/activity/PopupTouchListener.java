/*
 * Dismisses the activity's popup on a touch outside it, and returns false in every case, so the
 * touch is never consumed here.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final CompleteUserActivity activity;

    PopupTouchListener(CompleteUserActivity parent) {
        activity = parent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.popupWindow.dismiss();
            return false;
        }
        return false;
    }
}
