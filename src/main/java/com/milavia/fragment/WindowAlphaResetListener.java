/*
 * When the popup is dismissed, reads the host activity window's layout attributes, sets alpha to 1
 * and applies them again. The window is then fully opaque, whatever alpha it had before.
 */
package com.milavia.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {

    final HBMKFriendFragment fragment;

    WindowAlphaResetListener(HBMKFriendFragment hbMkFriendFragment) {
        fragment = hbMkFriendFragment;
    }


    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = fragment.activity.getWindow().getAttributes();
        params.alpha = 1f;
        fragment.activity.getWindow().setAttributes(params);
    }
}
