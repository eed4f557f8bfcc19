/*
 * Applies each pinch step to the image's matrix, with currentScale clamped to minScale..maxScale
 * and fixTranslation run after every step.
 */
package com.milavia.views;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom of a TouchImageView, kept between its min and max scale.
 */
class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final TouchImageView image;

    TouchScaleListener(TouchImageView image) {
        this.image = image;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        image.mode = 2;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        float origScale = image.currentScale;
        image.currentScale = Math.max(image.minScale, Math.min(origScale * factor, image.maxScale));
        // The factor is taken back from the clamped scale: at 3.8 with a max of 4, a pinch of 1.1
        // becomes 4 / 3.8 ≈ 1.053, so the matrix stops exactly at the limit.
        factor = image.currentScale / origScale;
        // While the scaled image fits the view in width or height, it zooms about the view centre;
        // otherwise it zooms about the fingers.
        if (image.origWidth * image.currentScale <= image.viewWidth || image.origHeight * image.currentScale <= image.viewHeight) {
            image.matrix.postScale(factor, factor, image.viewWidth / 2f, image.viewHeight / 2f);
        } else {
            image.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        }
        image.fixTranslation();
        return true;
    }
}
