/*
 * When the chat menu popup reports dismissal, this calls dismiss on the HBChatFragment's
 * popupWindow field.
 */
package com.milavia.fragment;

import android.widget.PopupWindow;

class HBChatMenuDismissListener implements PopupWindow.OnDismissListener {
    final HBChatFragment fragment;

    HBChatMenuDismissListener(HBChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.popupWindow.dismiss();
    }
}
