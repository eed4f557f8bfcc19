/*
 * A tap on the input bar switches it to the active background, shows the cursor and hides the face
 * panel.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

class InputBarClickListener implements View.OnClickListener{

	final FocusDetailActivity activity;
	
	InputBarClickListener(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		activity.editTextLayout.setBackgroundResource(R.drawable.input_bar_bg_active);
    	activity.editText.setCursorVisible(true);
    	activity.faceContainer.setVisibility(View.GONE);
	}

}
