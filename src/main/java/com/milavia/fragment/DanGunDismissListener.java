/*
 * When the view's animation ends, hides the friend fragment's horizontal scroll view with GONE, so
 * it also stops taking up layout space.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.views.KXDanGunView;

class DanGunDismissListener implements KXDanGunView.AnimDelegate {

    final HBMKFriendFragment friendFragment;

    DanGunDismissListener(HBMKFriendFragment friendFragment) {
        this.friendFragment = friendFragment;
    }

    @Override
    public void onAnimEnd() {
        friendFragment.horizontalScrollView.setVisibility(View.GONE);
    }
}
