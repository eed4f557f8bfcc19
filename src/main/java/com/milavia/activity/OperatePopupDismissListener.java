/*
 * When the watched popup is dismissed, this also calls dismiss on the activity's operatePopup, so
 * that popup closes too.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class OperatePopupDismissListener implements PopupWindow.OnDismissListener {
    final VideoCallActivity activity;

    OperatePopupDismissListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.operatePopup.dismiss();
    }
}
