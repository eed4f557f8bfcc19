package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

/**
 * Tapping the input bar marks it active and swaps the emoji panel out for text entry.
 */
class InputBarClickListener implements View.OnClickListener{

	final FocusDetailActivity activity;
	
	InputBarClickListener(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		activity.inputBarLayout.setBackgroundResource(R.drawable.input_bar_bg_active);
    	activity.inputEdit.setCursorVisible(true);
    	activity.emojiLayout.setVisibility(View.GONE);
	}

}
