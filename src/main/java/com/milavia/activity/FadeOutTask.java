/*
 * Delayed task posted by CallErrorTask. It fades the call screen's root layout from full to zero
 * opacity over 800 ms and hangs up the call.
 */
package com.milavia.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.milavia.hackbuteer.R;

class FadeOutTask implements Runnable {

    final CallErrorTask parent;

    FadeOutTask(CallErrorTask callErrorTask) {
        this.parent = callErrorTask;
    }

    @Override
    public void run() {
        Animation disappearAnimation = new AlphaAnimation(1, 0);
        disappearAnimation.setDuration(800);
        parent.owner.owner.activity.findViewById(R.id.root_layout).startAnimation(disappearAnimation);
        // hangUp runs right after the animation starts, without waiting for it to finish.
        parent.owner.owner.activity.hangUp(false);
    }
}
