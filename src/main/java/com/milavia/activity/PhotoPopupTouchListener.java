/*
 * Touch listener that dismisses photoMenuPopup on ACTION_OUTSIDE and never consumes the event.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the 拍照/相册 popup on a touch outside it.
 */
class PhotoPopupTouchListener implements View.OnTouchListener {

    final PersonalHomePage activity;

    PhotoPopupTouchListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.photoMenuPopup.dismiss();
        }
        // Returning false lets the touch continue to its normal handling.
        return false;
    }
}
