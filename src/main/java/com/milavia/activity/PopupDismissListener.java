/*
 * When the popup reports that it was dismissed, calls dismiss on the activity's popupWindow.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CompleteUserActivity activity;

    PopupDismissListener(CompleteUserActivity parent) {
        activity = parent;
    }

    @Override
    public void onDismiss() {
        activity.popupWindow.dismiss();
    }
}
