/*
 * Animation listener that sets the danmu view's final visibility when a show or hide animation
 * finishes; the other callbacks do nothing.
 */
package com.milavia.views;

import android.view.View;
import android.view.animation.Animation;

class DanmuVisibilityListener implements Animation.AnimationListener{

    final KXDanmuView view;
    final KXDanmuView.XCAction action;

    DanmuVisibilityListener(KXDanmuView view, KXDanmuView.XCAction action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // HIDE makes the view GONE only after the animation, so it stays visible while animating
        // out. Any other action leaves it VISIBLE.
        if (action == KXDanmuView.XCAction.HIDE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
