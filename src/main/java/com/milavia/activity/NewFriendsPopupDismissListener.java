/*
 * Popup dismiss listener for NewFriendsMsgActivity whose onDismiss is empty, so closing the popup
 * triggers no extra work.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class NewFriendsPopupDismissListener implements PopupWindow.OnDismissListener {
    final NewFriendsMsgActivity activity;

    NewFriendsPopupDismissListener(NewFriendsMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
