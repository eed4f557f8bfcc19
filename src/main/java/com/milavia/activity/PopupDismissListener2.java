/*
 * When the popup it is attached to closes, this listener also dismisses the activity's auditPopup.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class PopupDismissListener2 implements PopupWindow.OnDismissListener{

	final FocusDetailActivity activity;
	
	PopupDismissListener2(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onDismiss() {
		activity.auditPopup.dismiss();
	}

}
