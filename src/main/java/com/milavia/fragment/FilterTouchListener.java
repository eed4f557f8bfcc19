/*
 * Dismisses the audit popup when a touch lands outside it, and returns false so the event is never
 * consumed here.
 */
package com.milavia.fragment;

import android.view.MotionEvent;
import android.view.View;

class FilterTouchListener implements View.OnTouchListener{
	final HBMineNewFragment fragment;
	FilterTouchListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			fragment.auditPopup.dismiss();
		}
		return false;
	}
}
