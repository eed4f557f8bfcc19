/*
 * Dismisses callMenuPopup only for a touch reported as outside it. It always returns false, so the
 * touch is left for other handlers.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 通话 popup on a touch outside it.
 */
class CallPopupTouchListener implements View.OnTouchListener {

    final PersonalHomePage activity;

    CallPopupTouchListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.callMenuPopup.dismiss();
        }
        return false;
    }
}
