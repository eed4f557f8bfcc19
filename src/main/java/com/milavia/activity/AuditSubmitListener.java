/*
 * Click listener that makes the audit activity filter its list each time the attached view is
 * clicked.
 */
package com.milavia.activity;

import android.view.View;

class AuditSubmitListener implements View.OnClickListener {

    final AuditActivity activity;

    AuditSubmitListener(AuditActivity auditActivity) {
        this.activity = auditActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.filterAuditList();
    }
}
