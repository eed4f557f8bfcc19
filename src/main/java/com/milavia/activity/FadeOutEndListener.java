/*
 * Animation listener that sets the gift image view to GONE when the animation ends. Start and
 * repeat do nothing.
 */
package com.milavia.activity;

import android.view.View;
import android.view.animation.Animation;

class FadeOutEndListener implements Animation.AnimationListener {
    final VoiceCallActivity activity;

    FadeOutEndListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also drops the view from layout, so it takes no space after the animation.
        activity.giftAnimView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
