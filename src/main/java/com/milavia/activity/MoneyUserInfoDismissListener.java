/*
 * Popup dismiss listener that calls dismiss on the activity's popupWindow again whenever it is
 * dismissed.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class MoneyUserInfoDismissListener implements PopupWindow.OnDismissListener
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoDismissListener(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		activity.popupWindow.dismiss();
	}
}
