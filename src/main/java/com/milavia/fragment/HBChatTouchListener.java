/*
 * Dismisses the chat fragment's popupWindow when a touch falls outside the popup. It returns false
 * so the touch is not consumed.
 */
package com.milavia.fragment;

import android.view.MotionEvent;
import android.view.View;

class HBChatTouchListener implements View.OnTouchListener {
    final HBChatFragment fragment;

    HBChatTouchListener(HBChatFragment fragment) {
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
