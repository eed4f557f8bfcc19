/*
 * Closes the chat-friends popup when a touch lands outside it. It returns false so the event is
 * not consumed and still reaches normal handling.
 */
package com.milavia.fragment;

import android.view.MotionEvent;
import android.view.View;

class HBChatFriendsTouchListener implements View.OnTouchListener {
    final HBChatFriendsFragment fragment;

    HBChatFriendsTouchListener(HBChatFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            fragment.popupWindow.dismiss();
        }
        return false;
    }
}
