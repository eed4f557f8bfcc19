/*
 * Shows the chat fragment's popup window at the bottom of its root view, with no offset, when the
 * bound view is tapped.
 */
package com.milavia.fragment;

import android.view.Gravity;
import android.view.View;

/**
 * 点击在底部显示弹窗
 */
class PopupClickListener implements View.OnClickListener {
    final HBChatFragment fragment;

    PopupClickListener(HBChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.popupWindow.showAtLocation(fragment.rootView, Gravity.BOTTOM, 0, 0);

    }
}
