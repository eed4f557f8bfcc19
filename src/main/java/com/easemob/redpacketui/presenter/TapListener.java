/*
 * Gesture listener for GestureTouchListener whose onSingleTapUp returns true, so the detector
 * reports each completed single tap as handled.
 */
package com.easemob.redpacketui.presenter;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapListener extends GestureDetector.SimpleOnGestureListener {

    final GestureTouchListener owner;

    TapListener(GestureTouchListener listener) {
        owner = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
