/*
 * On any touch it hides the keyboard and the face panel, and returns false so the touched view
 * still handles the event.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class HideInputTouchListener implements View.OnTouchListener{

	final FocusDetailActivity activity;

	HideInputTouchListener(FocusDetailActivity a)
	{
		activity = a;
	}
	
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
    	activity.hideKeyboard();	    	
    	activity.faceContainer.setVisibility(View.GONE);
    	return false;
    }
	
}
