package com.milavia.activity;

import android.widget.PopupWindow;

/**
 * Runs when the 禁言 popup is dismissed and calls dismiss on forbidWordPopup.
 */
class ForbidPopupDismissListener implements PopupWindow.OnDismissListener {

    final PersonalHomePage activity;

    ForbidPopupDismissListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Runs from the popup's own dismissal, so this calls dismiss a second time on the same
        // popup.
        activity.forbidWordPopup.dismiss();
    }
}
