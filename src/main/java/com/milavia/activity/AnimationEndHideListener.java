/*
 * Hides the activity's gift image view when the animation it listens to ends. The start and repeat
 * callbacks do nothing.
 */
package com.milavia.activity;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndHideListener implements Animation.AnimationListener {
    final VoiceCallActivity activity;

    AnimationEndHideListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also removes the view from layout, not only from sight.
        activity.giftAnimView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
