/*
 * When the chat-friends popup reports that it was dismissed, this calls dismiss on the fragment's
 * popupWindow field.
 */
package com.milavia.fragment;

import android.widget.PopupWindow;

class HBChatFriendsDismissListener implements PopupWindow.OnDismissListener {
    final HBChatFriendsFragment fragment;

    HBChatFriendsDismissListener(HBChatFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.popupWindow.dismiss();
    }
}
