/*
 * Dismisses PersonalHomePage's forbidWordPopup when the touch action is ACTION_OUTSIDE.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 禁言 popup on a touch outside it.
 */
class ForbidPopupTouchListener implements View.OnTouchListener {

    final PersonalHomePage activity;

    ForbidPopupTouchListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.forbidWordPopup.dismiss();
        }
        // Returning false leaves the event unconsumed, so it still reaches other handlers.
        return false;
    }
}
