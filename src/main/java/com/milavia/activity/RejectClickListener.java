package com.milavia.activity;

import android.view.View;

import com.milavia.utils.FileLogger;
import com.milavia.views.DialogHorizontalView;

/**
 * Declining turns off command handling for the rest of the session.
 */
class RejectClickListener implements View.OnClickListener {
    final VideoCallActivity activity;
    final DialogHorizontalView view;

    RejectClickListener(VideoCallActivity activity, DialogHorizontalView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FileLogger.logInfo("VideoCallActivity", "dorin..onActivityResult().拒绝接收指令");
        this.view.dismiss();
        // linkDialog is cleared after cancel, so a second click here would hit null.
        this.activity.linkDialog.cancel();
        this.activity.linkDialog = null;
        this.activity.isCommandAccepted = false;
        // isShowAgreeDialog true with isCommandAccepted false means later commands are only logged
        // and the dialog is not shown again.
        this.activity.isShowAgreeDialog = true;
    }
}
