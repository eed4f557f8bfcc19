/*
 * When the popup window reports that it has been dismissed, this calls dismiss on the activity's
 * popupWindow.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class PopupDismissListener5 implements PopupWindow.OnDismissListener {
    final VApproveCommitActivity activity;

    PopupDismissListener5(VApproveCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.popupWindow.dismiss();
    }
}
