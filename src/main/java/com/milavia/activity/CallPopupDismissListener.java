package com.milavia.activity;

import android.widget.PopupWindow;

/**
 * Runs when the 通话 popup is dismissed and calls dismiss on callMenuPopup.
 */
class CallPopupDismissListener implements PopupWindow.OnDismissListener {

    final PersonalHomePage activity;

    CallPopupDismissListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // PopupWindow.dismiss returns at once when the popup is not showing, so this call does not
        // recurse.
        activity.callMenuPopup.dismiss();
    }
}
