/*
 * When the KXDanGunView animation ends, hides the activity's horizontalScroll with GONE, so it
 * takes no layout space.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.views.KXDanGunView;

class DanGunHideListener implements KXDanGunView.AnimDelegate {
    final ChatActivity activity;

    DanGunHideListener(ChatActivity parent) {
        activity = parent;
    }

    @Override
    public void onAnimEnd() {
        activity.horizontalScroll.setVisibility(View.GONE);
    }
}
