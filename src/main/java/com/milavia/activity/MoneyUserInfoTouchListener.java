package com.milavia.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that closes the popup when a touch lands outside it.
 */
class MoneyUserInfoTouchListener implements View.OnTouchListener
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoTouchListener(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			activity.popupWindow.dismiss();
		}
		// Returning false leaves the event unconsumed, so other handlers still get it.
		return false;
	}
}
