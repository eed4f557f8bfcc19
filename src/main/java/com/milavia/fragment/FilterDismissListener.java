/*
 * Responds to the audit popup's dismiss event by calling dismiss() on the fragment's auditPopup.
 */
package com.milavia.fragment;

import android.widget.PopupWindow;

class FilterDismissListener implements PopupWindow.OnDismissListener{
	final HBMineNewFragment fragment;
	FilterDismissListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onDismiss() {
		fragment.auditPopup.dismiss();
	}
}
