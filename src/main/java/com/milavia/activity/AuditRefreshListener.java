/*
 * Pull-to-refresh callback for RreshListView that reloads the audit list of AuditDynamicActivity
 * on every refresh.
 */
package com.milavia.activity;

import com.milavia.views.RreshListView;

class AuditRefreshListener implements RreshListView.RefreshListener {
    final AuditDynamicActivity activity;

    AuditRefreshListener(AuditDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadAuditList();
    }
}
