package com.milavia.fragment;

import android.view.View;

/**
 * Closes the ignore-unread popup when its dimmed background is tapped.
 */
class PopupBackgroundClickListener implements View.OnClickListener {
    final HBChatFragment fragment;

    PopupBackgroundClickListener(HBChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // popupWindow must already exist by the time its background can be tapped.
        fragment.popupWindow.dismiss();
    }
}
