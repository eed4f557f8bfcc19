/*
 * Puts the chat into text-entry mode on tap: the input bar gets its active background and a
 * visible cursor, while the more panel, its grid and the emoji container are hidden.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

class ShowInputListener implements android.view.View.OnClickListener {
    final ChatActivity activity;
    ShowInputListener(ChatActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.inputLayout.setBackgroundResource(R.drawable.input_bar_bg_active);
        activity.moreLayout.setVisibility(View.GONE);
        activity.inputEdit.setCursorVisible(true);// 显示输入框的光标
        activity.emojiContainer.setVisibility(View.GONE);
        activity.moreGrid.setVisibility(View.GONE);
    }
}
