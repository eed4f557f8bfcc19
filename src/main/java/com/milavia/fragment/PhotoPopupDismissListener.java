/*
 * Responds to the photo-source popup's dismiss event by calling dismiss() on the fragment's
 * morePopup.
 */
package com.milavia.fragment;

import android.widget.PopupWindow;

class PhotoPopupDismissListener implements PopupWindow.OnDismissListener {
	final HBMineNewFragment fragment;
	PhotoPopupDismissListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onDismiss() {
		fragment.morePopup.dismiss();
	}
}
