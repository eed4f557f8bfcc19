/*
 * Animation listener that, when the hide animation ends, hides the overlay, shows the icon with
 * the mode-three bitmap, records mode 3 and starts the icon animation.
 */
package com.milavia.views;

import android.view.View;
import android.view.animation.Animation;

class HidePhotoListener implements Animation.AnimationListener{

    final MasterLayout layout;

    HidePhotoListener(MasterLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        layout.overlayView.setVisibility(View.GONE);
        layout.iconView.setVisibility(View.VISIBLE);
        layout.iconView.setImageBitmap(layout.modeThreeIcon);
        // The mode is set before the icon animation starts, so state reads during it already see
        // 3.
        layout.frameworkMode = 3;
        layout.iconView.startAnimation(layout.iconAnimation);
    }
}
