/*
 * Dismiss callback that also dismisses the activity's operatePopup whenever the watched popup is
 * dismissed.
 */
package com.milavia.activity;

import android.widget.PopupWindow;

class PopupDismissListener7 implements PopupWindow.OnDismissListener {
    final VoiceCallActivity activity;

    PopupDismissListener7(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.operatePopup.dismiss();
    }
}
