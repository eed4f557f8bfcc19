/*
 * Forwards a click on the view it is attached to into the owning AuditDynamicActivity's
 * submitAudit.
 */
package com.milavia.activity;

import android.view.View;

/**
 * 提交审核
 */
class AuditDynamicButtonListener implements View.OnClickListener {

    final AuditDynamicActivity activity;

    AuditDynamicButtonListener(AuditDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitAudit();
    }

}
