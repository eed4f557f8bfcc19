/*
 * Touch listener that closes FocusActivity's popup when a touch lands outside it.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class FocusPopupTouchListener implements View.OnTouchListener {
    final FocusActivity activity;
    FocusPopupTouchListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 4 = touch outside the popup
        if (event.getAction() == 4) { activity.popupWindow.dismiss(); }
        // Returning false leaves the touch unconsumed, so normal handling continues.
        return false;
    }
}
