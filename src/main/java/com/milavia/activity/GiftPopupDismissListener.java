package com.milavia.activity;

import android.widget.PopupWindow;

/**
 * Runs when the 礼物 popup is dismissed and calls dismiss on giftPopup.
 */
class GiftPopupDismissListener implements PopupWindow.OnDismissListener {

    final PersonalHomePage activity;

    /**
     * The page must have giftPopup set before this listener gets any dismiss callback.
     */
    GiftPopupDismissListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.giftPopup.dismiss();
    }
}
