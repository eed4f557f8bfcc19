/*
 * Runs when FocusActivity's popup is dismissed, and calls dismiss on that same popupWindow.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class FocusPopupDismissListener implements PopupWindow.OnDismissListener {
    final FocusActivity activity;
    FocusPopupDismissListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onDismiss() { activity.popupWindow.dismiss(); }
}
