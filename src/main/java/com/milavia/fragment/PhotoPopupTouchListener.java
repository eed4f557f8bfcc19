/*
 * Dismisses the photo-source popup when a touch lands outside it, and returns false so the event
 * is never consumed here.
 */
package com.milavia.fragment;

import android.view.MotionEvent;
import android.view.View;

class PhotoPopupTouchListener implements View.OnTouchListener{
	final HBMineNewFragment fragment;
	PhotoPopupTouchListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			fragment.morePopup.dismiss();
		}
		return false;
	}
}
