/*
 * Closes the AuditDynamicActivity on any click and plays a slide-right exit animation with no
 * enter animation.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

/**
 * 关闭AuditDynamicActivity
 */
class AuditDynamicCloseListener implements View.OnClickListener {

    final AuditDynamicActivity activity;

    AuditDynamicCloseListener(AuditDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Called after finish so that the zero enter animation and the slide-out exit animation
        // replace the default transition.
        activity.overridePendingTransition(0, R.anim.base_slide_right_out);
    }

}
