/*
 * Cancel button of the report dialog. It resets the app-wide report state and then closes the
 * dialog.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.PlayMusicApplication;

class ReportCancelListener implements View.OnClickListener{
    final ChatActivity activity;
    ReportCancelListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // These static fields are shared across the app, so resetting them here clears any reason
        // chosen before cancelling.
        PlayMusicApplication.reportReason ="";
        PlayMusicApplication.reportState = 1;
        activity.reportDialog.dismiss();
    }
}
