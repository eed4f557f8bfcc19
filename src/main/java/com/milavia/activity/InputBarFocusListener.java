/*
 * Swaps the input bar background with focus: the active drawable while the watched view has focus,
 * the normal one when it loses it.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

class InputBarFocusListener implements View.OnFocusChangeListener {
    final ChatActivity activity;
    InputBarFocusListener(ChatActivity act) {
        activity = act;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            activity.inputLayout.setBackgroundResource(R.drawable.input_bar_bg_active);
        else
            activity.inputLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);
    }

}
