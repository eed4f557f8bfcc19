package com.milavia.activity;

import android.widget.PopupWindow;

/**
 * Runs when the 审核 popup is dismissed and calls dismiss on auditPopup.
 */
class AuditPopupDismissListener implements PopupWindow.OnDismissListener {

    final PersonalHomePage activity;

    AuditPopupDismissListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes, including after the menu listener's own dismiss.
        activity.auditPopup.dismiss();
    }
}
