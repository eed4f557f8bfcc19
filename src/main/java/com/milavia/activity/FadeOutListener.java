/*
 * Hides giftAnimImage with GONE once the animation ends, taking it out of layout. Start and repeat
 * events do nothing.
 */
package com.milavia.activity;

import android.view.View;
import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
    final VideoCallActivity activity;

    FadeOutListener(VideoCallActivity activity) {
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
