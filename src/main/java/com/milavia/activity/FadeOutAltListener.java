/*
 * Animation listener that sets giftAnimImage to GONE when the animation ends, which also removes
 * it from layout. Start and repeat events do nothing.
 */
package com.milavia.activity;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAltListener implements Animation.AnimationListener {
    final VideoCallActivity activity;

    FadeOutAltListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.giftAnimImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
