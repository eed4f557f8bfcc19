/*
 * Touch listener on the message list. Any touch hides the keyboard and folds away the more, emoji
 * and more-grid panels.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class ListTouchListener implements View.OnTouchListener{
    final ChatActivity activity;
    ListTouchListener(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideKeyboard();
        activity.moreLayout.setVisibility(View.GONE);
        activity.emojiContainer.setVisibility(View.GONE);
        activity.moreGrid.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the list still scrolls and its items
        // still get clicks.
        return false;
    }
}
