/*
 * Animation listener that, when the show animation ends, switches the layout to mode 2. It swaps
 * primary for secondary view, shows the overlay, and restarts the icon animation with the mode-two
 * bitmap.
 */
package com.milavia.views;

import android.view.View;
import android.view.animation.Animation;

class ShowPhotoListener implements Animation.AnimationListener{

    final MasterLayout layout;

    ShowPhotoListener(MasterLayout masterLayout) {
        layout = masterLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        System.out.println("print this");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The icon is hidden, given its new bitmap and shown again before its animation restarts.
        layout.iconView.setVisibility(View.GONE);
        layout.iconView.setImageBitmap(layout.modeTwoIcon);
        layout.iconView.setVisibility(View.VISIBLE);
        layout.iconView.startAnimation(layout.iconAnimation);
        layout.primaryView.setVisibility(View.GONE);
        layout.secondaryView.setVisibility(View.VISIBLE);
        layout.overlayView.setVisibility(View.VISIBLE);
        // Mode is set last, after all views are in their mode-two state.
        layout.frameworkMode = 2;
        System.out.println("flg_frmwrk_mode" + layout.frameworkMode);
    }
}
