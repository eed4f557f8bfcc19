package com.milavia.activity;

import android.widget.PopupWindow;

/**
 * Runs when the 拍照/相册 popup is dismissed and calls dismiss on photoMenuPopup.
 */
class PhotoPopupDismissListener implements PopupWindow.OnDismissListener {

    final PersonalHomePage activity;

    PhotoPopupDismissListener(PersonalHomePage activity) {
        this.activity = activity;
    }

    /**
     * Runs after the popup has closed, whatever closed it.
     */
    @Override
    public void onDismiss() {
        activity.photoMenuPopup.dismiss();
    }
}
