/*
 * Animation listener that, when a text view's animation ends, clears the animation, removes the
 * view from its container and tells the container's delegate, if one is set.
 */
package com.milavia.views;

import android.util.Log;
import android.view.animation.Animation;
import android.widget.TextView;

class FadeOutListener implements Animation.AnimationListener{

    final KXDanGunView container;
    final TextView textView;

    FadeOutListener(KXDanGunView container, TextView textView) {
        this.container = container;
        this.textView = textView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Log.e("", "corvin....动画波纹");
        // Clearing the animation before removal detaches it from the view that is about to leave
        // the layout.
        textView.clearAnimation();
        container.removeView(textView);
        // The delegate is optional; with none set, removal still happens.
        if (container.animDelegate != null)
            container.animDelegate.onAnimEnd();
    }
}
