/*
 * Dismisses auditPopup when a touch is reported as outside it. It returns false, so the event is
 * never consumed and other handling still runs.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 审核 popup on a touch outside it.
 */
class AuditPopupTouchListener implements View.OnTouchListener {

    final PersonalHomePage activity;

    AuditPopupTouchListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.auditPopup.dismiss();
        }
        return false;
    }
}
