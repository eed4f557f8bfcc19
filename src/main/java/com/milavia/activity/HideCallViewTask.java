/*
 * Fades the call's root layout from opaque to transparent over 800 ms. It calls endCall(false)
 * right away, without waiting for the fade to finish.
 */
package com.milavia.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class HideCallViewTask implements Runnable {
    final CallErrorHandler parent;

    HideCallViewTask(CallErrorHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Animation anim = new AlphaAnimation(1.0F, 0.0F);
        anim.setDuration(800L);
        this.parent.outer.listener.activity.rootLayout.startAnimation(anim);
        this.parent.outer.listener.activity.endCall(false);
    }
}
