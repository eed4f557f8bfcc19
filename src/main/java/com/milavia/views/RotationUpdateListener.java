/*
 * Animator update listener that copies the animator's current "rotation" value into the music view
 * so the angle is known between frames.
 */
package com.milavia.views;

import android.animation.ValueAnimator;

class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    final MusicPlayView view;

    RotationUpdateListener(MusicPlayView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must animate a float property named "rotation"; a missing property gives
        // null and the cast then fails.
        view.currentRotation = (float) animation.getAnimatedValue("rotation");
    }
}
