/*
 * Forwards each pinch step to the listener of the GestureDetectorWrapper passed in.
 */
package com.milavia.views;

import android.view.ScaleGestureDetector;

/**
 * Passes pinch scaling of a GestureDetectorWrapper on to its listener.
 */
class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {

    final GestureDetectorWrapper detector;

    ScaleGestureHandler(GestureDetectorWrapper detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        // The factor is relative to the previous scale event, with the pinch focus as the centre.
        detector.listener.onScale(scaleDetector.getScaleFactor(), scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        // Returning true lets the detector go on delivering onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
