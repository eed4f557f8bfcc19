/*
 * Swaps the background of FocusDetailActivity's editTextLayout between the active and normal
 * input-bar drawables as the watched view gains or loses focus. This keeps the bar highlighted
 * only while it has focus.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

class FocusDetailFocusChangeListener implements View.OnFocusChangeListener {
    final FocusDetailActivity activity;
    FocusDetailFocusChangeListener(FocusDetailActivity activity1) { activity = activity1; }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.editTextLayout.setBackgroundResource(R.drawable.input_bar_bg_active);
        } else {
            activity.editTextLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);
        }
    }
}
