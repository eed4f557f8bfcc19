/*
 * Dismisses auditPopup on a touch outside its window, and returns false so the event is not
 * consumed.
 */
package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener2 implements View.OnTouchListener{

	final FocusDetailActivity activity;
	
	PopupTouchListener2(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_OUTSIDE)
       	 {
			activity.auditPopup.dismiss();
       	 }
		return false;
	}

}
